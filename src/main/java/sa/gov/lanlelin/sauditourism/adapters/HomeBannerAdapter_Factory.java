/*
 * Builds HomeBannerAdapter instances from a source of MainActivityViewModel. create wraps the
 * source, and get draws a view model from it and passes it through newInstance to the constructor.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel;

public final class HomeBannerAdapter_Factory implements j7.a_2<HomeBannerAdapter> {
    private final j7.a_2<MainActivityViewModel> mainActivityViewModelProvider;

    public HomeBannerAdapter_Factory(j7.a_2<MainActivityViewModel> mainActivityViewModelProvider) {
        this.mainActivityViewModelProvider = mainActivityViewModelProvider;
    }

    public static HomeBannerAdapter_Factory create(j7.a_2<MainActivityViewModel> mainActivityViewModelProvider) {
        return new HomeBannerAdapter_Factory(mainActivityViewModelProvider);
    }

    public static HomeBannerAdapter newInstance(MainActivityViewModel mainActivityViewModel) {
        return new HomeBannerAdapter(mainActivityViewModel);
    }

    @Override
    public HomeBannerAdapter get() {
        // Every get constructs a new adapter, using whatever view model the source supplies on
        // that call.
        return newInstance(mainActivityViewModelProvider.get());
    }
}
