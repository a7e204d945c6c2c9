/*
 * Runs one of two static callbacks chosen by the action code fixed at construction: 0 targets the
 * calendar fragment and any other value the road trips fragment.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import androidx.fragment.app.Fragment;

public final class CalendarRoadTripsInitRunnable implements Runnable {
    public final int action;
    public final Fragment fragment;

    public CalendarRoadTripsInitRunnable(Fragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        Fragment baseFragment = this.fragment;
        // A mismatched fragment type fails at the cast when run, not at construction.
        switch (i) {
            case 0:
                ViewAllCalenderFragmentEventsResultKt.scrollRecyclerToStart((ViewAllCalenderFragment) baseFragment);
                return;
            default:
                RoadTripsResultHandler.postRecyclerScrollToStart((ViewAllRoadTripsFragment) baseFragment);
                return;
        }
    }
}
