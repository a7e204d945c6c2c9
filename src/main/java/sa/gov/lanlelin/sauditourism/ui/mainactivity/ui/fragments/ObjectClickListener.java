/*
 * Handles a click by forwarding the view to one of four static handlers chosen by the action code
 * fixed at construction; the target is held as Object because not every branch takes a fragment.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ObjectClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ObjectClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                TopHeaderFragment.onFilterIconClick((TopHeaderFragment) obj, view);
                return;
            case 1:
                ViewAllCalenderFragment.onCancelFiltersClicked((ViewAllCalenderFragment) obj, view);
                return;
            case 2:
                // Code 2 expects the target to be a BottomSheetDialog, not a fragment; codes above
                // 2 or below 0 expect a ViewAllPackagesFragment.
                ViewAllDestinationsFragment.onBottomSheetCloseClicked((BottomSheetDialog) obj, view);
                return;
            default:
                ViewAllPackagesFragment.onApplyFiltersClick((ViewAllPackagesFragment) obj, view);
                return;
        }
    }
}
