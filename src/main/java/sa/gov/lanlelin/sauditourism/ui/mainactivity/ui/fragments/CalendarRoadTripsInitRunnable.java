package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseFragment;

/**
 * Action 0 needs a ViewAllCalenderFragment, and any other value needs a ViewAllRoadTripsFragment.
 * The wrong type throws ClassCastException when run.
 */
public final class CalendarRoadTripsInitRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;

    public CalendarRoadTripsInitRunnable(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllCalenderFragment$getData$1.scrollRecyclerToStart((ViewAllCalenderFragment) baseFragment);
                return;
            default:
                ViewAllRoadTripsFragment$init$2$3.postRecyclerScrollToStart((ViewAllRoadTripsFragment) baseFragment);
                return;
        }
    }
}
