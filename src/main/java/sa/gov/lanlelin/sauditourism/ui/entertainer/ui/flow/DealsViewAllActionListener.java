/*
 * Click listener bound to one DealsViewAllActivity. It forwards the clicked view to one of two
 * static handlers on that activity, picked by the action index fixed at construction.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

import android.view.View;

public final class DealsViewAllActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity activity;

    public DealsViewAllActionListener(sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity dealsViewAllActivity, int i) {
        this.action = i;
        this.activity = dealsViewAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only 0 reaches onActionClick; every other value, such as 1 or -1, clears the city filter
        // instead.
        switch (this.action) {
            case 0:
                DealsViewAllActivity.onActionClick(this.activity, it);
                return;
            default:
                DealsViewAllActivity.clearCityFilter(this.activity, it);
                return;
        }
    }
}
