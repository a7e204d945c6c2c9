/*
 * Routes a click to one of two AccountOptionsFragment handlers based on the integer captured at
 * construction. Id 0 goes to favorites and any other value goes to languages.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

public final class OptionsPrimaryClickListener implements View.OnClickListener {

    public final int clickId;
    /**
     * Kept so the static handlers, which take the fragment as an argument, can act on this
     * instance.
     */
    public final AccountOptionsFragment fragment;

    public OptionsPrimaryClickListener(AccountOptionsFragment accountOptionsFragment, int i) {
        this.clickId = i;
        this.fragment = accountOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AccountOptionsFragment.openMyFavorites(this.fragment, view);
                return;
            default:
                AccountOptionsFragment.openLanguages(this.fragment, view);
                return;
        }
    }
}
