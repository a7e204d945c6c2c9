/*
 * Runs one of two static ViewAllPackagesFragment callbacks chosen by the action code fixed at
 * construction: 0 calls hideLoadMoreLayout, any other value onDbPackagesUiRequested.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public final class PackagesDataRunnable implements Runnable {
    public final int action;
    /**
     * The field is typed as the packages fragment, so neither branch casts and no type mismatch
     * can occur at run time.
     */
    public final ViewAllPackagesFragment fragment;

    public PackagesDataRunnable(ViewAllPackagesFragment viewAllPackagesFragment, int i) {
        this.action = i;
        this.fragment = viewAllPackagesFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewAllPackagesFragment viewAllPackagesFragment = this.fragment;
        switch (i) {
            case 0:
                ViewAllPackagesFragment.hideLoadMoreLayout(viewAllPackagesFragment);
                return;
            default:
                ViewAllPackagesFragment.onDbPackagesUiRequested(viewAllPackagesFragment);
                return;
        }
    }
}
