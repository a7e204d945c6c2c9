/*
 * Dispatches a click to one of three fragment handlers, chosen by the integer given at
 * construction, and passes the stored fragment along.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentLoginClickListener implements View.OnClickListener {

    public final int clickId;
    public final Fragment fragment;

    public FragmentLoginClickListener(Fragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 cast the fragment to AccountOptionsFragment and any other id casts it to
        // AccountHeaderFragment, so a mismatched pairing fails with ClassCastException when
        // clicked.
        switch (this.clickId) {
            case 0:
                AccountOptionsFragment.onDeleteAccountClick((AccountOptionsFragment) this.fragment, view);
                return;
            case 1:
                AccountOptionsFragment.openTermsAndConditions((AccountOptionsFragment) this.fragment, view);
                return;
            default:
                AccountHeaderFragment.onReloadQrClick((AccountHeaderFragment) this.fragment, view);
                return;
        }
    }
}
