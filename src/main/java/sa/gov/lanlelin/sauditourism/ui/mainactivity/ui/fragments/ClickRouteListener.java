/*
 * Handles a click by forwarding the clicked view to one of four fragments' static handlers, chosen
 * by the action code fixed at construction: 0 the top header, 1 destinations, 2 packages, any
 * other value road trips.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickRouteListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public ClickRouteListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Fragment fragment = this.fragment;
        // Negative codes and codes above 2 reach the road trips branch, which needs a
        // ViewAllRoadTripsFragment.
        switch (i) {
            case 0:
                TopHeaderFragment.onMapClick((TopHeaderFragment) fragment, view);
                return;
            case 1:
                ViewAllDestinationsFragment.onExploreMapClicked((ViewAllDestinationsFragment) fragment, view);
                return;
            case 2:
                ViewAllPackagesFragment.onClearFiltersClick((ViewAllPackagesFragment) fragment, view);
                return;
            default:
                ViewAllRoadTripsFragment.onApplyFiltersClick((ViewAllRoadTripsFragment) fragment, view);
                return;
        }
    }
}
