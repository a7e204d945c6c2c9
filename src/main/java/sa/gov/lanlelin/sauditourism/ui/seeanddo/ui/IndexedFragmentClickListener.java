/*
 * Routes a view click to one of two fragment handlers chosen by a fixed index, so a single
 * listener class serves both MapCardFragment and AttractionDetailsFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class IndexedFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    /**
     * The fragment's runtime type must match the index, or the cast in onClick throws
     * ClassCastException.
     */
    public IndexedFragmentClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Fragment fragment = this.fragment;
        // index selects which fragment's click handler runs
        switch (index) {
            case 0:
                MapCardFragment.onMapCardClicked((MapCardFragment) fragment, view);
                return;
            // Any index other than 0, including negatives, lands here.
            default:
                AttractionDetailsFragment.onDetailsClicked((AttractionDetailsFragment) fragment, view);
                return;
        }
    }
}
