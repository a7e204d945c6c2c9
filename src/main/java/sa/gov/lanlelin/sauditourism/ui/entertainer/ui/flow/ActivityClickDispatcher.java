/*
 * Lets one click-listener class serve four activities. The caller passes an activity and an action
 * index. On each click, the stored activity is cast to the type that index expects, and the
 * clicked view goes to that type's static handler.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

import android.view.View;

// Routes a click to the handler of one of several activities, chosen by the action index.
public final class ActivityClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Index 0 targets DealsViewAllActivity, 1 onboarding and 2 transaction details; any other
     * value, negative included, falls to the offers list.
     */
    public final int action;
    public final sa.gov.lanlelin.sauditourism.BaseActivity activity;

    public ActivityClickDispatcher(sa.gov.lanlelin.sauditourism.BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The stored activity must match the index's type, or the cast throws ClassCastException;
        // for example, action 2 paired with a DealsViewAllActivity fails.
        switch (this.action) {
            case 0:
                DealsViewAllActivity.onActionClick((DealsViewAllActivity) this.activity, it);
                return;
            case 1:
                EntertainerOnBoardingActivity.onObservedViewClick((EntertainerOnBoardingActivity) this.activity, it);
                return;
            case 2:
                EntertainerRewardsTransactionDetailsActivity.onViewClick((EntertainerRewardsTransactionDetailsActivity) this.activity, it);
                return;
            default:
                EntertainerViewAllOffersActivity.onViewClick((EntertainerViewAllOffersActivity) this.activity, it);
                return;
        }
    }
}
