/*
 * Shares one listener class between the offers list and onboarding activities. The stored activity
 * is cast to the type that the action index selects, and that type's static handler receives the
 * clicked view.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

import android.view.View;

// Routes a click to the handler of one of several activities, chosen by the action index.
public final class EntertainerClickDispatcher implements android.view.View.OnClickListener {
    public final int action;
    public final sa.gov.lanlelin.sauditourism.BaseActivity activity;

    public EntertainerClickDispatcher(sa.gov.lanlelin.sauditourism.BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only index 0 reaches onFilterIconClick, so the activity must then be an
        // EntertainerViewAllOffersActivity; any other index needs an onboarding activity, or the
        // cast throws.
        switch (this.action) {
            case 0:
                EntertainerViewAllOffersActivity.onFilterIconClick((EntertainerViewAllOffersActivity) this.activity, it);
                return;
            default:
                EntertainerOnBoardingActivity.onObservedViewClick((EntertainerOnBoardingActivity) this.activity, it);
                return;
        }
    }
}
