/*
 * Runs one of two static RoadTripsResultHandler callbacks on a ViewAllRoadTripsFragment, chosen by
 * the action code fixed at construction: 0 calls flingMainScrollToTop, any other value
 * scrollRecyclerToTopAfterPost.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class RoadTripsInitRunnable implements Runnable {
    public final int action;
    /**
     * The field is typed as the road trips fragment, so neither branch casts.
     */
    public final ViewAllRoadTripsFragment fragment;

    public RoadTripsInitRunnable(ViewAllRoadTripsFragment viewAllRoadTripsFragment, int i) {
        this.action = i;
        this.fragment = viewAllRoadTripsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllRoadTripsFragment viewAllRoadTripsFragment = this.fragment;
        switch (i) {
            case 0:
                RoadTripsResultHandler.flingMainScrollToTop(viewAllRoadTripsFragment);
                return;
            default:
                RoadTripsResultHandler.scrollRecyclerToTopAfterPost(viewAllRoadTripsFragment);
                return;
        }
    }
}
