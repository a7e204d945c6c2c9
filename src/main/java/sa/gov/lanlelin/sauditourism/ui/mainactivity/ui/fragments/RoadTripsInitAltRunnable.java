/*
 * Runs one of two static RoadTripsResultHandler callbacks on a ViewAllRoadTripsFragment, chosen by
 * the action code fixed at construction: 0 calls scrollToTopAfterFullScroll, any other value
 * scrollRecyclerToStart.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class RoadTripsInitAltRunnable implements Runnable {
    public final int action;
    /**
     * The field is typed as the road trips fragment, so neither branch casts.
     */
    public final ViewAllRoadTripsFragment fragment;

    public RoadTripsInitAltRunnable(ViewAllRoadTripsFragment viewAllRoadTripsFragment, int i) {
        this.action = i;
        this.fragment = viewAllRoadTripsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllRoadTripsFragment viewAllRoadTripsFragment = this.fragment;
        switch (i) {
            case 0:
                RoadTripsResultHandler.scrollToTopAfterFullScroll(viewAllRoadTripsFragment);
                return;
            default:
                RoadTripsResultHandler.scrollRecyclerToStart(viewAllRoadTripsFragment);
                return;
        }
    }
}
