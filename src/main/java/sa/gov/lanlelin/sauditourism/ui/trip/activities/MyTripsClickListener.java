/*
 * Routes a click to one of two static handlers on MyTripsActivity, passing along the activity
 * given at construction and the clicked view.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

public final class MyTripsClickListener implements View.OnClickListener {
    public final int id;
    public final MyTripsActivity shiftColor;

    public MyTripsClickListener(MyTripsActivity myTripsActivity, int i) {
        this.id = i;
        this.shiftColor = myTripsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        MyTripsActivity myTripsActivity = this.shiftColor;
        // Only id 0 selects onViewHistoryClick; every other value, negative ones included, falls
        // through to onBackClick.
        switch (i) {
            case 0:
                MyTripsActivity.onViewHistoryClick(myTripsActivity, view);
                return;
            default:
                MyTripsActivity.onBackClick(myTripsActivity, view);
                return;
        }
    }
}
