/*
 * Routes a click to one of two AccountOptionsFragment handlers chosen by the integer given at
 * construction. Id 0 opens bookings and any other value goes to the privacy policy handler.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

public final class OptionsPairClickListener implements View.OnClickListener {

    /**
     * Set once at construction, and only the value 0 is told apart from the rest.
     */
    public final int clickId;
    public final AccountOptionsFragment fragment;

    public OptionsPairClickListener(AccountOptionsFragment accountOptionsFragment, int i) {
        this.clickId = i;
        this.fragment = accountOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AccountOptionsFragment.openBookings(this.fragment, view);
                return;
            default:
                AccountOptionsFragment.onPrivacyPolicyClick(this.fragment, view);
                return;
        }
    }
}
