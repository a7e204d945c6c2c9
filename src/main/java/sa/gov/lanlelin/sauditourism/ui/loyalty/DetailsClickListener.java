/*
 * Routes a view click to one of three static handlers in other screens, picked by the int fixed at
 * construction, so one listener class serves several buttons.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty;

import android.view.View;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment;
import sa.gov.lanlelin.sauditourism.ui.trip.activities.MyTripsActivity;

public final class DetailsClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int action;

    public DetailsClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PartnerDetailsActivity.onScanButtonClicked(view);
                return;
            case 1:
                TopHeaderFragment.openSsidWeb(view);
                return;
            // Every action other than 0 or 1, negatives included, lands here and goes to
            // MyTripsActivity.onSsidPlannerClick.
            default:
                MyTripsActivity.onSsidPlannerClick(view);
                return;
        }
    }
}
