/*
 * Runs one of two static callbacks on a ViewAllHotelsFragment, chosen by the action code fixed at
 * construction: 0 calls HotelsResultHandler.updateLoadMoreProgress, any other value
 * ViewAllHotelsFragment.scrollToTop.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class HotelsLoadRunnable implements Runnable {
    public final int action;
    public final ViewAllHotelsFragment fragment;

    public HotelsLoadRunnable(ViewAllHotelsFragment viewAllHotelsFragment, int i) {
        this.action = i;
        this.fragment = viewAllHotelsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllHotelsFragment viewAllHotelsFragment = this.fragment;
        // Only 0 is distinct; every other code, including negatives, takes the default branch.
        switch (i) {
            case 0:
                HotelsResultHandler.updateLoadMoreProgress(viewAllHotelsFragment);
                return;
            default:
                ViewAllHotelsFragment.scrollToTop(viewAllHotelsFragment);
                return;
        }
    }
}
