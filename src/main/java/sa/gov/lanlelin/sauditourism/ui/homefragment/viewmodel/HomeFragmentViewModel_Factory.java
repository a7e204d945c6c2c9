/*
 * Builds a HomeFragmentViewModel from two dependencies, a GetHomePageServiceApi and a
 * GetAttractionsServiceApi, each drawn from its own provider stored when the factory is
 * constructed. get() asks both providers for a value and passes them to newInstance, which calls
 * the view model's two-argument constructor. create() wraps the constructor, and newInstance can
 * be used directly when both services are already at hand.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi;

public final class HomeFragmentViewModel_Factory implements a_2<HomeFragmentViewModel> {
  /**
   * Source of the home-page service; read afresh on each get().
   */
  private final a_2<GetHomePageServiceApi> serviceApiProvider;

  /**
   * Source of the attractions service; read afresh on each get().
   */
  private final a_2<GetAttractionsServiceApi> getAttractionsServiceApiProvider;

  public HomeFragmentViewModel_Factory(a_2<GetHomePageServiceApi> serviceApiProvider,
      a_2<GetAttractionsServiceApi> getAttractionsServiceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
    this.getAttractionsServiceApiProvider = getAttractionsServiceApiProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // The home-page service is fetched before the attractions service, matching the order of the
    // constructor's parameters; swapping the two arguments would not compile because their types
    // differ.
    return newInstance(serviceApiProvider.get(), getAttractionsServiceApiProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(a_2<GetHomePageServiceApi> serviceApiProvider,
      a_2<GetAttractionsServiceApi> getAttractionsServiceApiProvider) {
    return new HomeFragmentViewModel_Factory(serviceApiProvider, getAttractionsServiceApiProvider);
  }

  public static HomeFragmentViewModel newInstance(GetHomePageServiceApi serviceApi,
      GetAttractionsServiceApi getAttractionsServiceApi) {
    return new HomeFragmentViewModel(serviceApi, getAttractionsServiceApi);
  }
}
