/*
 * Forwards a view click to one of two static MapsFragment handlers, picked by the integer fixed at
 * construction.
 */
package sa.gov.lanlelin.sauditourism.maps.ui.fragments;

import android.view.View;

public final class MapsFragmentClickListener implements View.OnClickListener {
    // Selects which MapsFragment handler the click is forwarded to
    public final int type;
    public final MapsFragment fragment;

    public MapsFragmentClickListener(MapsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MapsFragment fragment = this.fragment;
        // Only 0 requests search focus; any other value, including unexpected ones, goes to the
        // back-arrow handler.
        switch (type) {
            case 0:
                MapsFragment.requestSearchFocus(fragment, view);
                return;
            default:
                MapsFragment.onBackArrowClicked(fragment, view);
        }
    }
}
