/*
 * Runs one of two static callbacks on a ViewAllHotelsFragment, chosen by the action code fixed at
 * construction: 0 calls DbHotelsResultHandler.resetMainScroll, any other value
 * HotelsResultHandler.resetMainScrollPosition.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class HotelsDbFetchRunnable implements Runnable {
    public final int action;
    /**
     * The field is typed as the hotels fragment, so neither branch needs a cast.
     */
    public final ViewAllHotelsFragment fragment;

    public HotelsDbFetchRunnable(ViewAllHotelsFragment viewAllHotelsFragment, int i) {
        this.action = i;
        this.fragment = viewAllHotelsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllHotelsFragment viewAllHotelsFragment = this.fragment;
        switch (i) {
            case 0:
                DbHotelsResultHandler.resetMainScroll(viewAllHotelsFragment);
                return;
            default:
                HotelsResultHandler.resetMainScrollPosition(viewAllHotelsFragment);
                return;
        }
    }
}
