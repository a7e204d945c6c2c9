/*
 * Routes a click to one of three static handlers, chosen by the integer given at construction. Id
 * 0 goes to the account header's SSID button, id 1 opens the SSID web page, and any other id
 * copies the partner id.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerDetailsActivity;

public final class AccountClickListener implements View.OnClickListener {

    public final int clickId;

    public AccountClickListener(int i) {
        this.clickId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AccountHeaderFragment.onSsidButtonClick(view);
                return;
            case 1:
                AccountOptionsFragment.openSsidWeb(view);
                return;
            default:
                PartnerDetailsActivity.onCopyIdClicked(view);
                return;
        }
    }
}
