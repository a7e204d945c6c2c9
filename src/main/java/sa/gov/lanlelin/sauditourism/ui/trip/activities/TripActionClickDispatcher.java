/*
 * Sends a click to one of six static handlers spread across the trip screens, picked by a type
 * code given at construction. The held activity is cast to the screen that the code expects.
 * Pairing a code with the wrong activity therefore throws ClassCastException when the view is
 * clicked.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class TripActionClickDispatcher implements View.OnClickListener {
    // Selects which activity's handler receives the click
    public final int type;
    public final BaseActivity activity;

    public TripActionClickDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // Codes 0 to 4 map in order to CreateTripStep2, CreateTripStep4, EditTripActivity (through
        // its Companion), MyTripsActivity and TripDetailsActivity. Any other code, such as 5, goes
        // to ViewAllRoadTripsActivity.
        switch (i) {
            case 0:
                CreateTripStep2.onContinueClick((CreateTripStep2) baseActivity, view);
                return;
            case 1:
                CreateTripStep4.onCloseDatePicker((CreateTripStep4) baseActivity, view);
                return;
            case 2:
                EditTripActivity.Companion.onDeleteClick((EditTripActivity) baseActivity, view);
                return;
            case 3:
                MyTripsActivity.onCreateTripButtonClick((MyTripsActivity) baseActivity, view);
                return;
            case 4:
                TripDetailsActivity.onActionClick((TripDetailsActivity) baseActivity, view);
                return;
            default:
                ViewAllRoadTripsActivity.onFilterClick((ViewAllRoadTripsActivity) baseActivity, view);
                return;
        }
    }
}
