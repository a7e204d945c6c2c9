/*
 * Sends a back click from the gender screen or the traveling-with screen to that screen's static
 * back handler, choosing the target by the int given at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

/** Shared click listener; {@code choice} selects which setup screen handles the click. */
public final class GenderTravelerAltClickListener implements View.OnClickListener {

    public final int choice;
    public final BaseActivity activity;

    public GenderTravelerAltClickListener(BaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                SetGenderActivity.onBackClick((SetGenderActivity) activity, view);
                break;
            // Any choice other than 0 ends here, so activity must be a
            // WhoAreYouTravelingWithActivity or the cast throws ClassCastException.
            default:
                WhoAreYouTravelingWithActivity.onBackClicked(
                        (WhoAreYouTravelingWithActivity) activity, view);
                break;
        }
    }
}
