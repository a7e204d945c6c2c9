/*
 * Routes a view click to a static handler picked by the construction-time id. Id 0 calls
 * DiscoverDestinationsFragment.onMapButtonClick, and every other id calls
 * TopPackagesFragment.onViewAllClick. The stored fragment is cast to that handler's class.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SwitchingFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment fragment;

    public SwitchingFragmentClickListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The fragment must match the type cast for its id, or onClick throws
                // ClassCastException.
                DiscoverDestinationsFragment.onMapButtonClick((DiscoverDestinationsFragment) this.fragment, view);
                return;
            default:
                TopPackagesFragment.onViewAllClick((TopPackagesFragment) this.fragment, view);
                return;
        }
    }
}
