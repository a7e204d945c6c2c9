/*
 * Handles a click by forwarding the clicked view to one of four fragments' static handlers, chosen
 * by the action code fixed at construction: 0 the top header, 1 hotels, 2 packages, any other
 * value road trips.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickSectionListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ClickSectionListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragment = this.fragment;
        // Any code outside 0 to 2 reaches the road trips branch, which casts the fragment to
        // ViewAllRoadTripsFragment.
        switch (i) {
            case 0:
                TopHeaderFragment.onFilterBarClick((TopHeaderFragment) fragment, view);
                return;
            case 1:
                ViewAllHotelsFragment.onApplyFiltersClick((ViewAllHotelsFragment) fragment, view);
                return;
            case 2:
                ViewAllPackagesFragment.onResetFiltersClick((ViewAllPackagesFragment) fragment, view);
                return;
            default:
                ViewAllRoadTripsFragment.onLoadMoreClick((ViewAllRoadTripsFragment) fragment, view);
                return;
        }
    }
}
