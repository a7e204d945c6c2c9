/*
 * Click listener for one DealsViewAllActivity. Its fixed action index decides whether a click
 * clears all filters or goes to onNavClick, with the clicked view passed through unchanged.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

import android.view.View;

public final class DealsViewAllNavListener implements android.view.View.OnClickListener {
    public final int action;
    public final sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity activity;

    public DealsViewAllNavListener(sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity dealsViewAllActivity, int i) {
        this.action = i;
        this.activity = dealsViewAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Action 0 clears all filters; any other value, for example 1, calls onNavClick.
        switch (this.action) {
            case 0:
                DealsViewAllActivity.clearAllFilters(this.activity, it);
                return;
            default:
                DealsViewAllActivity.onNavClick(this.activity, it);
                return;
        }
    }
}
