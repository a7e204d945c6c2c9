/*
 * Sends a skip click from the gender screen or the traveling-with screen to that screen's static
 * skip handler, chosen by the int given at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

/** Shared click listener; {@code choice} selects which setup screen handles the click. */
public final class GenderTravelerClickListener implements View.OnClickListener {

    public final int choice;
    public final BaseActivity activity;

    public GenderTravelerClickListener(BaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                SetGenderActivity.onSkipClick((SetGenderActivity) activity, view);
                break;
            // Choices other than 0 reach this branch, which casts activity to
            // WhoAreYouTravelingWithActivity, so a mismatched pair throws ClassCastException on
            // click.
            default:
                WhoAreYouTravelingWithActivity.onSkipClicked(
                        (WhoAreYouTravelingWithActivity) activity, view);
                break;
        }
    }
}
