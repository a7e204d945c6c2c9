package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import sa.gov.lanlelin.sauditourism.BaseFragment;

/**
 * Action 0 casts to ViewAllCalenderFragment, 1 to ViewAllPackagesFragment, and others to
 * ViewAllRoadTripsFragment. Each cast throws if the action and fragment disagree.
 */
public final class CalendarPackagesRoadTripsRunnable implements Runnable {
    public final int action;
    public final BaseFragment fragment;

    public CalendarPackagesRoadTripsRunnable(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllCalenderFragment$getData$1.scrollPageToTop((ViewAllCalenderFragment) baseFragment);
                return;
            case 1:
                ViewAllPackagesFragment$getData$1.scrollListToFirstItemPosted((ViewAllPackagesFragment) baseFragment);
                return;
            default:
                ViewAllRoadTripsFragment$init$2$3.resetMainScrollPosition((ViewAllRoadTripsFragment) baseFragment);
                return;
        }
    }
}
