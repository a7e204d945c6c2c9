/*
 * Routes a click to a back or exit handler on one of four trip screens, picked by the type code
 * set at construction. The held activity is cast to that screen's class before the call.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class TripNavigationClickDispatcher implements View.OnClickListener {
    // Selects which activity's handler receives the click
    public final int type;
    public final BaseActivity activity;

    public TripNavigationClickDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // 0 calls CreateTripStep3.onExitClicked, 1 calls EditTripActivity.Companion.onBackClick
        // and 2 calls TripDetailsActivity.onBackClick. Any other value, such as 3, reaches
        // ViewAllRoadTripsActivity. An activity of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                CreateTripStep3.onExitClicked((CreateTripStep3) baseActivity, view);
                return;
            case 1:
                EditTripActivity.Companion.onBackClick((EditTripActivity) baseActivity, view);
                return;
            case 2:
                TripDetailsActivity.onBackClick((TripDetailsActivity) baseActivity, view);
                return;
            default:
                ViewAllRoadTripsActivity.onBackClick((ViewAllRoadTripsActivity) baseActivity, view);
                return;
        }
    }
}
