/*
 * Dispatches a click from one of three setup screens to a static handler on that screen: the
 * interests screen's skip-to-main route, or the continue handler of the gender or traveling-with
 * screen.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

/** Shared click listener; {@code choice} selects which setup screen handles the click. */
public final class InterestedInGenderTravelerClickListener implements View.OnClickListener {

    public final int choice;
    public final BaseActivity activity;

    public InterestedInGenderTravelerClickListener(BaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                InterestedInActivity.openMainFromSkip(
                        (InterestedInActivity) activity, view);
                break;
            case 1:
                SetGenderActivity.onContinueClick((SetGenderActivity) activity, view);
                break;
            // Only 0 and 1 are matched explicitly, so 2 and every other value, negatives included,
            // cast activity to WhoAreYouTravelingWithActivity here.
            default:
                WhoAreYouTravelingWithActivity.onContinueClicked(
                        (WhoAreYouTravelingWithActivity) activity, view);
                break;
        }
    }
}
