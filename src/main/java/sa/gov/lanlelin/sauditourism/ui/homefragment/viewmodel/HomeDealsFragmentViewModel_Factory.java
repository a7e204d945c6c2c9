/*
 * Builds a HomeDealsFragmentViewModel on each get() call by taking a GetHomePageServiceApi from
 * the provider stored at construction and passing it to newInstance, which runs the view model's
 * constructor. create() is a static wrapper around the constructor, and newInstance lets a caller
 * that already holds a service build the view model without a factory.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi;

public final class HomeDealsFragmentViewModel_Factory implements a_2<HomeDealsFragmentViewModel> {
  private final a_2<GetHomePageServiceApi> serviceApiProvider;

  public HomeDealsFragmentViewModel_Factory(a_2<GetHomePageServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public HomeDealsFragmentViewModel get() {
    // The provider is asked again on every call, so whether two view models share one service
    // object depends on that provider, not on this factory.
    return newInstance(serviceApiProvider.get());
  }

  public static HomeDealsFragmentViewModel_Factory create(
      a_2<GetHomePageServiceApi> serviceApiProvider) {
    return new HomeDealsFragmentViewModel_Factory(serviceApiProvider);
  }

  public static HomeDealsFragmentViewModel newInstance(GetHomePageServiceApi serviceApi) {
    return new HomeDealsFragmentViewModel(serviceApi);
  }
}
