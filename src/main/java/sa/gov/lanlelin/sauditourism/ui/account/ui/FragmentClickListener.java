/*
 * Dispatches a click to one of four fragment handlers, chosen by the integer fixed at
 * construction, and passes the stored fragment to that handler.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int clickId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the stored fragment to its handler's type. Ids 0 to 2 need an
        // AccountOptionsFragment and any other id needs an AccountLoyaltyFragment, or the click
        // throws ClassCastException.
        switch (this.clickId) {
            case 0:
                AccountOptionsFragment.openSettings((AccountOptionsFragment) this.fragment, view);
                return;
            case 1:
                AccountOptionsFragment.onSignOutClick((AccountOptionsFragment) this.fragment, view);
                return;
            case 2:
                AccountOptionsFragment.openHelp((AccountOptionsFragment) this.fragment, view);
                return;
            default:
                AccountLoyaltyFragment.openGoSaudi((AccountLoyaltyFragment) this.fragment, view);
                return;
        }
    }
}
