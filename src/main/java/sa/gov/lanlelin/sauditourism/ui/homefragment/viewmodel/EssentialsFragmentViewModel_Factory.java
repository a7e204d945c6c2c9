/*
 * Produces EssentialsFragmentViewModel objects. get() pulls a GetHomePageServiceApi from the
 * stored a_2 and passes it to newInstance, which runs the constructor. create() wraps a provider
 * in a new factory without reading it.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi;

public final class EssentialsFragmentViewModel_Factory implements a_2 {
  private final a_2<GetHomePageServiceApi> serviceApiProvider;

  public EssentialsFragmentViewModel_Factory(a_2<GetHomePageServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public EssentialsFragmentViewModel get() {
    // The provider is read on each call, and a new view model is returned every time.
    return newInstance(serviceApiProvider.get());
  }

  public static EssentialsFragmentViewModel_Factory create(
      a_2<GetHomePageServiceApi> serviceApiProvider) {
    return new EssentialsFragmentViewModel_Factory(serviceApiProvider);
  }

  public static EssentialsFragmentViewModel newInstance(GetHomePageServiceApi serviceApi) {
    return new EssentialsFragmentViewModel(serviceApi);
  }
}
