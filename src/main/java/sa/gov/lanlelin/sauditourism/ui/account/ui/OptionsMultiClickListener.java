/*
 * Routes a click on the account options screen to one of three AccountOptionsFragment handlers,
 * chosen by the integer given at construction, and passes the stored fragment to it.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

public final class OptionsMultiClickListener implements View.OnClickListener {

    public final int clickId;
    public final AccountOptionsFragment fragment;

    public OptionsMultiClickListener(AccountOptionsFragment accountOptionsFragment, int i) {
        this.clickId = i;
        this.fragment = accountOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AccountOptionsFragment.openMyTrips(this.fragment, view);
                return;
            case 1:
                AccountOptionsFragment.openConfiguration(this.fragment, view);
                return;
            // Every id other than 0 or 1 opens the profile, so an out-of-range id is not rejected.
            default:
                AccountOptionsFragment.openProfile(this.fragment, view);
                return;
        }
    }
}
