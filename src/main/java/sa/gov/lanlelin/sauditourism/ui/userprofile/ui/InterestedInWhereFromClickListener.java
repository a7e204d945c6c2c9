/*
 * Dispatches a click to InterestedInActivity.finishOnBack when choice is 0, and otherwise to
 * WhereAreYouFromActivity.navigateToMainActivity, passing along the held activity and the clicked
 * view.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

/** Shared click listener; {@code choice} selects which setup screen handles the click. */
public final class InterestedInWhereFromClickListener implements View.OnClickListener {

    public final int choice;
    public final BaseActivity activity;

    public InterestedInWhereFromClickListener(BaseActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                InterestedInActivity.finishOnBack((InterestedInActivity) activity, view);
                break;
            // Because this is the default, a nonzero choice paired with an InterestedInActivity
            // throws ClassCastException at click time rather than at construction.
            default:
                WhereAreYouFromActivity.navigateToMainActivity(
                        (WhereAreYouFromActivity) activity, view);
                break;
        }
    }
}
