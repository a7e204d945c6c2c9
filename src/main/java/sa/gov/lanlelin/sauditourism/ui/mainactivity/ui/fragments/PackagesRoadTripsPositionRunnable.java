/*
 * Runs a packages or road trips callback with an integer argument stored at construction; code 0
 * picks packages, any other code road trips.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

import androidx.fragment.app.Fragment;

public final class PackagesRoadTripsPositionRunnable implements Runnable {
    public final int action;
    public final int argument;
    public final Fragment fragment;

    /**
     * The middle parameter is the argument and the last is the action code: new
     * PackagesRoadTripsPositionRunnable(f, 4, 1) calls the road trips handler with 4.
     */
    public PackagesRoadTripsPositionRunnable(Fragment baseFragment, int i, int i2) {
        this.action = i2;
        this.fragment = baseFragment;
        this.argument = i;
    }

    @Override
    public final void run() {
        int i = this.action;
        int i2 = this.argument;
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllPackagesFragment.scrollListToPositionPosted((ViewAllPackagesFragment) baseFragment, i2);
                return;
            default:
                RoadTripsResultHandler.scrollRecyclerToPositionAfter((ViewAllRoadTripsFragment) baseFragment, i2);
                return;
        }
    }
}
