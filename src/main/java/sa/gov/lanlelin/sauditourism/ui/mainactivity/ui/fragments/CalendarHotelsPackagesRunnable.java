/*
 * Runs one of three static fragment callbacks, chosen by the action code given at construction: 0
 * calls the calendar handler, 1 the hotels handler, and any other value the packages handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class CalendarHotelsPackagesRunnable implements Runnable {
    public final int action;
    public final BaseAnimatedFragment fragment;

    public CalendarHotelsPackagesRunnable(BaseAnimatedFragment baseAnimatedFragment, int i) {
        this.action = i;
        this.fragment = baseAnimatedFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        // The fragment passed in must match the type the code selects; for example, code 1 with a
        // calendar fragment throws ClassCastException when run.
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.scrollRecyclerToStartPosted((ViewAllCalenderFragment) baseAnimatedFragment);
                return;
            case 1:
                HotelsResultHandler.hideLoadMoreProgress((ViewAllHotelsFragment) baseAnimatedFragment);
                return;
            default:
                ViewAllPackagesFragment.scrollListToFirstItem((ViewAllPackagesFragment) baseAnimatedFragment);
                return;
        }
    }
}
