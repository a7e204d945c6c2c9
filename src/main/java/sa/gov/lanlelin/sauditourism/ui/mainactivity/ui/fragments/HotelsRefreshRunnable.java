/*
 * Runs one of two static callbacks on a ViewAllHotelsFragment, chosen by the action code fixed at
 * construction: 0 calls HotelsResultHandler.scrollListToTop, any other value
 * ViewAllHotelsFragment.launchDbHotels.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class HotelsRefreshRunnable implements Runnable {
    public final int action;
    public final ViewAllHotelsFragment fragment;

    public HotelsRefreshRunnable(ViewAllHotelsFragment viewAllHotelsFragment, int i) {
        this.action = i;
        this.fragment = viewAllHotelsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllHotelsFragment viewAllHotelsFragment = this.fragment;
        // Codes other than 0, including negatives, all take the default branch.
        switch (i) {
            case 0:
                HotelsResultHandler.scrollListToTop(viewAllHotelsFragment);
                return;
            default:
                ViewAllHotelsFragment.launchDbHotels(viewAllHotelsFragment);
                return;
        }
    }
}
