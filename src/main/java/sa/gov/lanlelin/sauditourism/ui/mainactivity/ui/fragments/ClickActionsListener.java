/*
 * Handles a click by forwarding the clicked view to one of three fragments' static handlers,
 * chosen by the action code fixed at construction: 0 the top header, 1 the calendar, any other
 * value the road trips fragment.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickActionsListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ClickActionsListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragment = this.fragment;
        // Each branch casts the stored fragment, so its type must match the code.
        switch (i) {
            case 0:
                TopHeaderFragment.onPopClick((TopHeaderFragment) fragment, view);
                return;
            case 1:
                ViewAllCalenderFragment.onApplyFiltersClicked((ViewAllCalenderFragment) fragment, view);
                return;
            default:
                ViewAllRoadTripsFragment.onResetFilterSheetClick((ViewAllRoadTripsFragment) fragment, view);
                return;
        }
    }
}
