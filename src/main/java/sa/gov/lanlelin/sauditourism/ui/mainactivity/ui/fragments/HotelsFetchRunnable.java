/*
 * Runs one of two static callbacks on a ViewAllHotelsFragment, chosen by the action code fixed at
 * construction: 0 calls DbHotelsResultHandler.resetMainScrollOnLoad, any other value
 * HotelsResultHandler.scrollRecyclerToTop.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class HotelsFetchRunnable implements Runnable {
    public final int action;
    /**
     * The field is already the hotels fragment type, so no branch casts it.
     */
    public final ViewAllHotelsFragment fragment;

    public HotelsFetchRunnable(ViewAllHotelsFragment viewAllHotelsFragment, int i) {
        this.action = i;
        this.fragment = viewAllHotelsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllHotelsFragment viewAllHotelsFragment = this.fragment;
        switch (i) {
            case 0:
                DbHotelsResultHandler.resetMainScrollOnLoad(viewAllHotelsFragment);
                return;
            default:
                HotelsResultHandler.scrollRecyclerToTop(viewAllHotelsFragment);
                return;
        }
    }
}
