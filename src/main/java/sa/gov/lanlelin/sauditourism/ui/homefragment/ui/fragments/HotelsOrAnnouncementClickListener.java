/*
 * Routes a view click to a static handler chosen by the id given at construction. Id 0 calls
 * TopHotelsFragment.onViewAllClick, and every other id calls
 * AnnouncementFragment.onOpenDetailsClick. Each handler receives the stored fragment, cast to its
 * own type, and the clicked view.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class HotelsOrAnnouncementClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment fragment;

    public HotelsOrAnnouncementClickListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // If the fragment is not a TopHotelsFragment, this cast throws ClassCastException.
                TopHotelsFragment.onViewAllClick((TopHotelsFragment) this.fragment, view);
                return;
            default:
                AnnouncementFragment.onOpenDetailsClick((AnnouncementFragment) this.fragment, view);
                return;
        }
    }
}
