/*
 * Forwards a click to one of two static handlers. Id 0 goes to the account header's tap-to-view
 * action and any other id goes to the top header's back arrow.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment;

public final class HeaderClickListener implements View.OnClickListener {

    public final int clickId;

    public HeaderClickListener(int i) {
        this.clickId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AccountHeaderFragment.onTapToViewClick(view);
                return;
            default:
                TopHeaderFragment.onBackArrowClick(view);
                return;
        }
    }
}
