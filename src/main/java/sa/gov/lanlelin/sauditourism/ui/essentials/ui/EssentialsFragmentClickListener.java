/*
 * Dispatches clicks for two essentials fragments through a single listener class. The action code
 * fixed at construction selects the static handler, and the stored Fragment is cast to that
 * handler's fragment type.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class EssentialsFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public EssentialsFragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        // action picks the handler; the fragment's type depends on it
        switch (action) {
            // Action 0 needs fragment to be an EssentialsSectionsFragment, or the cast throws
            // ClassCastException.
            case 0:
                EssentialsSectionsFragment.onSectionItemClick((EssentialsSectionsFragment) fragment, view);
                return;
            // Every nonzero action, for example 1 or −1, goes to the embassy handler, so fragment
            // must be an EssentialsEmbassyFragment.
            default:
                EssentialsEmbassyFragment.onEmbassyViewClick((EssentialsEmbassyFragment) fragment, view);
                return;
        }
    }
}
