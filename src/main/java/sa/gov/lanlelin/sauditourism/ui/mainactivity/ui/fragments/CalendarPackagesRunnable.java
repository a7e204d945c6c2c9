/*
 * Runs one of two static callbacks chosen by the action code fixed at construction: code 0 calls
 * ViewAllCalenderFragmentEventsResultKt.hideLoadMoreProgress on a calendar fragment, any other
 * code a ViewAllPackagesFragment handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment;

public final class CalendarPackagesRunnable implements Runnable {
    public final int action;
    public final BaseAnimatedFragment fragment;

    public CalendarPackagesRunnable(BaseAnimatedFragment baseAnimatedFragment, int i) {
        this.action = i;
        this.fragment = baseAnimatedFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseAnimatedFragment baseAnimatedFragment = this.fragment;
        // The fragment's type must match the code, since each branch casts it before calling.
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.hideLoadMoreProgress((ViewAllCalenderFragment) baseAnimatedFragment);
                return;
            default:
                ViewAllPackagesFragment.scrollListToFirstItemAfterPost((ViewAllPackagesFragment) baseAnimatedFragment);
                return;
        }
    }
}
