/*
 * Forwards an activity result, cast to ActivityResult, to either CreateTripStep3 or
 * MyTripsActivity, depending on the type code set at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class TripResultDispatcher implements ActivityResultCallback {
    // Selects which activity's handler receives the result
    public final int type;
    public final BaseActivity activity;

    public TripResultDispatcher(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        // Only 0 selects CreateTripStep3.onStep4Result. Every other value, for example 1, selects
        // MyTripsActivity, so the held activity must then be a MyTripsActivity.
        switch (i) {
            case 0:
                CreateTripStep3.onStep4Result((CreateTripStep3) baseActivity, (ActivityResult) obj);
                return;
            default:
                MyTripsActivity.onResultLauncherResult((MyTripsActivity) baseActivity, (ActivityResult) obj);
                return;
        }
    }
}
