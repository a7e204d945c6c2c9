/*
 * Routes a click inside a BottomSheetDialog to one of three static handlers, chosen by the integer
 * given at construction, and passes along the dialog and the clicked view.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TripSheetClickListener implements View.OnClickListener {
    public final int getCornerRadius;
    public final BottomSheetDialog isCompatVectorFromResourcesEnabled;

    public TripSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.getCornerRadius = i;
        this.isCompatVectorFromResourcesEnabled = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.getCornerRadius;
        BottomSheetDialog bottomSheetDialog = this.isCompatVectorFromResourcesEnabled;
        // 0 goes to TripActivitiesListActivity, 1 to TripDetailsActivity's primary handler, and
        // any other value to its secondary handler, so any unlisted selector still reaches a
        // handler.
        switch (i) {
            case 0:
                TripActivitiesListActivity.onBottomSheetClick(bottomSheetDialog, view);
                return;
            case 1:
                TripDetailsActivity.onBottomSheetPrimaryClick(bottomSheetDialog, view);
                return;
            default:
                TripDetailsActivity.onBottomSheetSecondaryClick(bottomSheetDialog, view);
                return;
        }
    }
}
