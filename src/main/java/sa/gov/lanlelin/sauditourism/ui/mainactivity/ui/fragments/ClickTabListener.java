/*
 * Handles a click by forwarding the clicked view to one of four fragments' static handlers, chosen
 * by the action code fixed at construction: 0 the top header, 1 the calendar, 2 hotels, any other
 * value road trips.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickTabListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ClickTabListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragment = this.fragment;
        // Codes below 0 or above 2 fall to the road trips branch, which needs a
        // ViewAllRoadTripsFragment.
        switch (i) {
            case 0:
                TopHeaderFragment.onSearchClick((TopHeaderFragment) fragment, view);
                return;
            case 1:
                ViewAllCalenderFragment.onClearAllFiltersClicked((ViewAllCalenderFragment) fragment, view);
                return;
            case 2:
                ViewAllHotelsFragment.onClearAllClick((ViewAllHotelsFragment) fragment, view);
                return;
            default:
                ViewAllRoadTripsFragment.onClearFiltersClick((ViewAllRoadTripsFragment) fragment, view);
                return;
        }
    }
}
