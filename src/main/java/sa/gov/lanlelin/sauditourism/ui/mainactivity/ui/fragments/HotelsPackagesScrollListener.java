/*
 * Forwards NestedScrollView scroll events, passing the new and old scroll X and Y through
 * unchanged, to the hotels fragment's handler for action code 0 or the packages fragment's handler
 * for any other code.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import androidx.core.widget.NestedScrollView;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class HotelsPackagesScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int action;
    public final BaseAnimatedFragment fragment;

    public HotelsPackagesScrollListener(BaseAnimatedFragment baseAnimatedFragment, int i) {
        this.action = i;
        this.fragment = baseAnimatedFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        int i5 = this.action;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        // The stored fragment must be the type the code picks, or the cast throws
        // ClassCastException on the first scroll.
        switch (i5) {
            case 0:
                ViewAllHotelsFragment.onMainScrollChanged((ViewAllHotelsFragment) baseAnimatedFragment, nestedScrollView, i, i2, i3, i4);
                return;
            default:
                ViewAllPackagesFragment.onMainScrollChanged((ViewAllPackagesFragment) baseAnimatedFragment, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
