/*
 * Dispatches a click over an untyped target to one of six static handlers, picked by the type code
 * set at construction. Every code except 4 expects a trip screen as its target. Code 4 expects the
 * BottomSheetDialog itself.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TripViewClickDispatcher implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    public final Object target;

    public TripViewClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // 0 to 2 go to CreateTripStep1, CreateTripStep2 and CreateTripStep3, 3 goes to
        // MyTripsActivity, and 4 goes to TripActivitiesListActivity.onDialogClick. Any other code,
        // such as 5, goes to TripDetailsActivity. A target of the wrong class throws
        // ClassCastException.
        switch (i) {
            case 0:
                CreateTripStep1.onExitClicked((CreateTripStep1) obj, view);
                return;
            case 1:
                CreateTripStep2.onBackClick((CreateTripStep2) obj, view);
                return;
            case 2:
                CreateTripStep3.onBackButtonClicked((CreateTripStep3) obj, view);
                return;
            case 3:
                MyTripsActivity.onViewAllRoadTripsClick((MyTripsActivity) obj, view);
                return;
            case 4:
                TripActivitiesListActivity.onDialogClick((BottomSheetDialog) obj, view);
                return;
            default:
                TripDetailsActivity.onViewClick((TripDetailsActivity) obj, view);
                return;
        }
    }
}
