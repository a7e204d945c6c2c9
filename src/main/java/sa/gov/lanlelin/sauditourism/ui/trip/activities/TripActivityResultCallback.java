/*
 * Delivers an activity result to one of four static handlers, chosen by the type code given at
 * construction. It casts the stored activity to the screen that the code expects and the raw
 * result object to ActivityResult. The callback is raw-typed, so onActivityResult receives a plain
 * Object.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

public final class TripActivityResultCallback implements ActivityResultCallback {
    // Selects which activity's handler receives the result
    public final int type;
    public final AppCompatActivity activity;

    public TripActivityResultCallback(AppCompatActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        // 0 goes to CreateTripStep1, 1 to CreateTripStep2 and 2 to CreateTripStep4's loading
        // handler. Any other code, such as 3, goes to TripDetailsLoadingActivity.
        switch (i) {
            case 0:
                CreateTripStep1.onResultReceived((CreateTripStep1) appCompatActivity, (ActivityResult) obj);
                return;
            case 1:
                CreateTripStep2.onResultReceived((CreateTripStep2) appCompatActivity, (ActivityResult) obj);
                return;
            case 2:
                CreateTripStep4.onLoadingResult((CreateTripStep4) appCompatActivity, (ActivityResult) obj);
                return;
            default:
                TripDetailsLoadingActivity.onLoadingResult((TripDetailsLoadingActivity) appCompatActivity, (ActivityResult) obj);
                return;
        }
    }
}
