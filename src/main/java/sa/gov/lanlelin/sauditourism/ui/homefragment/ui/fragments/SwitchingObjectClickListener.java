/*
 * Sends a view click to one of four static handlers, chosen by the id fixed at construction. Id 0
 * calls DiscoverDestinationsFragment.onViewAllClick, id 1 calls
 * TopCalenderFragment.onViewAllClick, and id 2 calls AnnouncementFragment.onCloseIconClick. Any
 * other id calls UserLocationFragment.onMainViewClick.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SwitchingObjectClickListener implements View.OnClickListener {
    public final int id;
    /**
     * This field is typed Object because id 2 passes a BottomSheetDialog rather than a fragment.
     * The value must fit the cast for its id, or onClick throws ClassCastException.
     */
    public final Object target;

    public SwitchingObjectClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                DiscoverDestinationsFragment.onViewAllClick((DiscoverDestinationsFragment) this.target, view);
                return;
            case 1:
                TopCalenderFragment.onViewAllClick((TopCalenderFragment) this.target, view);
                return;
            case 2:
                // This is the only branch whose target is a dialog, not a fragment.
                AnnouncementFragment.onCloseIconClick((BottomSheetDialog) this.target, view);
                return;
            default:
                UserLocationFragment.onMainViewClick((UserLocationFragment) this.target, view);
                return;
        }
    }
}
