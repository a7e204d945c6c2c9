/*
 * Forwards a click to one of two static handlers on ViewAllPartnersActivity, passing along the
 * activity captured at construction so each static handler can act on that instance; the int
 * action picks which handler runs.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty;

import android.view.View;

public final class ViewAllPartnersClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int action;
    /**
     * Held so the static handlers know which activity instance the click belongs to.
     */
    public final ViewAllPartnersActivity activity;

    public ViewAllPartnersClickListener(ViewAllPartnersActivity viewAllPartnersActivity, int i) {
        this.action = i;
        this.activity = viewAllPartnersActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ViewAllPartnersActivity viewAllPartnersActivity = this.activity;
        switch (i) {
            case 0:
                ViewAllPartnersActivity.onResetFilterClicked(viewAllPartnersActivity, view);
                return;
            // Every action except 0 runs the back-arrow handler.
            default:
                ViewAllPartnersActivity.onBackArrowClicked(viewAllPartnersActivity, view);
                return;
        }
    }
}
