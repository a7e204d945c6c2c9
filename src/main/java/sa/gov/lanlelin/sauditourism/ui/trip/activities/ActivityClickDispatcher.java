/*
 * Routes a click to one of four static handlers, each in a different trip screen, chosen by the
 * type code fixed at construction. The stored activity is cast to the screen that the code
 * expects.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    // Selects which activity's handler receives the click
    public final int type;
    public final BaseActivity activity;

    public ActivityClickDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // Type 0 goes to CreateTripStep2, 1 to TripActivitiesListActivity and 2 to
        // TripDetailsActivity. Any other value, such as 3 or -1, falls through to
        // TripHistoryActivity. If the activity does not match the code, the click throws
        // ClassCastException.
        switch (i) {
            case 0:
                CreateTripStep2.onConfirmExitClick((CreateTripStep2) baseActivity, view);
                return;
            case 1:
                TripActivitiesListActivity.onListClick((TripActivitiesListActivity) baseActivity, view);
                return;
            case 2:
                TripDetailsActivity.onItemClick((TripDetailsActivity) baseActivity, view);
                return;
            default:
                TripHistoryActivity.onBackClick((TripHistoryActivity) baseActivity, view);
                return;
        }
    }
}
