/*
 * Runs one of three static callbacks chosen by the action code fixed at construction: 0 and 1 call
 * two different ViewAllCalenderFragment handlers, and any other value calls the
 * ViewAllPackagesFragment handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class CalendarPackagesDataRunnable implements Runnable {
    public final int action;
    public final BaseAnimatedFragment fragment;

    public CalendarPackagesDataRunnable(BaseAnimatedFragment baseAnimatedFragment, int i) {
        this.action = i;
        this.fragment = baseAnimatedFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        // Codes 0 and 1 both need a ViewAllCalenderFragment; any other code needs a
        // ViewAllPackagesFragment, or the cast fails when run.
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.updateLoadMoreProgress((ViewAllCalenderFragment) baseAnimatedFragment);
                return;
            case 1:
                ViewAllCalenderFragmentEventsResultKt.scrollRecyclerToTopPosted((ViewAllCalenderFragment) baseAnimatedFragment);
                return;
            default:
                ViewAllPackagesFragment.scrollToPageTop((ViewAllPackagesFragment) baseAnimatedFragment);
                return;
        }
    }
}
