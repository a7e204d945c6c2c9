/*
 * Forwards a view click to a static handler picked by the int given at construction: 0 goes to
 * PartnerLocationsActivity.onFilterClick, anything else to TopHeaderFragment.openSspBottomSheet.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty;

import android.view.View;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment;

public final class LocationsClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int action;

    public LocationsClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PartnerLocationsActivity.onFilterClick(view);
                return;
            // Every value except 0, negatives included, takes this branch.
            default:
                TopHeaderFragment.openSspBottomSheet(view);
                return;
        }
    }
}
