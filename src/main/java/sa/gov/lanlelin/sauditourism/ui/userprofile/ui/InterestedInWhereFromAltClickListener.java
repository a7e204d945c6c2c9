/*
 * Dispatches a click to either the interests screen's continue-to-main route or the origin
 * screen's step to the gender screen, selected by the int given at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

/** Shared click listener; {@code choice} selects which setup screen handles the click. */
public final class InterestedInWhereFromAltClickListener implements View.OnClickListener {

    public final int choice;
    public final BaseActivity activity;

    public InterestedInWhereFromAltClickListener(BaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                InterestedInActivity.openMainFromContinue(
                        (InterestedInActivity) activity, view);
                break;
            // Every choice except 0 takes this branch and needs activity to be a
            // WhereAreYouFromActivity, or the cast throws ClassCastException.
            default:
                WhereAreYouFromActivity.navigateToSetGenderActivity(
                        (WhereAreYouFromActivity) activity, view);
                break;
        }
    }
}
