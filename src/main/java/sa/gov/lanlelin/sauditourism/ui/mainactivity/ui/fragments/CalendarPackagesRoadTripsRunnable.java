/*
 * Runs one of three static callbacks chosen by the action code fixed at construction: 0 calls the
 * calendar handler, 1 the packages handler, any other value the road trips handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import androidx.fragment.app.Fragment;

public final class CalendarPackagesRoadTripsRunnable implements Runnable {
    public final int action;
    /**
     * The fragment is held as a plain Fragment, so its type is checked only at run time, when the
     * cast for the selected code can fail.
     */
    public final Fragment fragment;

    public CalendarPackagesRoadTripsRunnable(Fragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.scrollPageToTop((ViewAllCalenderFragment) baseFragment);
                return;
            case 1:
                ViewAllPackagesFragment.scrollListToFirstItemPosted((ViewAllPackagesFragment) baseFragment);
                return;
            default:
                RoadTripsResultHandler.resetMainScrollPosition((ViewAllRoadTripsFragment) baseFragment);
                return;
        }
    }
}
