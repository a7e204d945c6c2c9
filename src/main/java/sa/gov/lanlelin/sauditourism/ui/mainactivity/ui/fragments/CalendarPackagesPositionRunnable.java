/*
 * Runs a static calendar or packages callback that takes an integer argument stored at
 * construction; code 0 picks the calendar handler, any other code the packages one.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class CalendarPackagesPositionRunnable implements Runnable {
    public final int action;
    public final int argument;
    public final BaseAnimatedFragment fragment;

    /**
     * The middle parameter is the argument and the last is the action code, so new
     * CalendarPackagesPositionRunnable(f, 7, 0) calls the calendar handler with 7.
     */
    public CalendarPackagesPositionRunnable(BaseAnimatedFragment baseAnimatedFragment, int i, int i2) {
        this.action = i2;
        this.fragment = baseAnimatedFragment;
        this.argument = i;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = this.argument;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.smoothScrollRecyclerTo((ViewAllCalenderFragment) baseAnimatedFragment, i2);
                return;
            default:
                ViewAllPackagesFragment.smoothScrollListToNextItem((ViewAllPackagesFragment) baseAnimatedFragment, i2);
                return;
        }
    }
}
