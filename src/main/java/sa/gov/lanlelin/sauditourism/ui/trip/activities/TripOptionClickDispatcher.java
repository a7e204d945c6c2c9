/*
 * Sends a click to one of four static handlers, chosen by the type code fixed at construction. The
 * held activity is first cast to the screen that the code belongs to, so a mismatch throws
 * ClassCastException.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class TripOptionClickDispatcher implements View.OnClickListener {
    // Selects which activity's handler receives the click
    public final int type;
    public final BaseActivity activity;

    public TripOptionClickDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // 0 reaches CreateTripStep3.onContinueClicked, 1 reaches
        // EditTripActivity.Companion.onSaveClick and 2 reaches
        // MyTripsActivity.onCreateTripCardClick. All other codes, for example 7, reach
        // TripDetailsActivity.onOptionClick.
        switch (i) {
            case 0:
                CreateTripStep3.onContinueClicked((CreateTripStep3) baseActivity, view);
                return;
            case 1:
                EditTripActivity.Companion.onSaveClick((EditTripActivity) baseActivity, view);
                return;
            case 2:
                MyTripsActivity.onCreateTripCardClick((MyTripsActivity) baseActivity, view);
                return;
            default:
                TripDetailsActivity.onOptionClick((TripDetailsActivity) baseActivity, view);
                return;
        }
    }
}
