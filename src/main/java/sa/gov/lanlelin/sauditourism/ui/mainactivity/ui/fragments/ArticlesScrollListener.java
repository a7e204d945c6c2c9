/*
 * Forwards NestedScrollView scroll events to a static handler picked by an action code fixed at
 * construction, passing the new and old scroll X and Y through as received.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import androidx.core.widget.NestedScrollView;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class ArticlesScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int action;
    public final BaseAnimatedFragment fragment;

    public ArticlesScrollListener(BaseAnimatedFragment baseAnimatedFragment, int i) {
        this.action = i;
        this.fragment = baseAnimatedFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        int i5 = this.action;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        switch (i5) {
            case 0:
                ViewAllArticlesFragment.onScrollChanged((ViewAllArticlesFragment) baseAnimatedFragment, nestedScrollView, i, i2, i3, i4);
                return;
            // Every code other than 0 lands here, so the fragment must then be a
            // ViewAllDestinationsFragment or the cast throws ClassCastException on the first
            // scroll.
            default:
                ViewAllDestinationsFragment.onMainScrollChanged((ViewAllDestinationsFragment) baseAnimatedFragment, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
