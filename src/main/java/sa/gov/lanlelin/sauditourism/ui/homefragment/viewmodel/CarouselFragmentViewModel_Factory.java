/*
 * Produces CarouselFragmentViewModel objects. get() fetches a GetHomePageServiceApi from the
 * stored a_2 and passes it to newInstance, which runs the constructor. create() only wraps the
 * given provider.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi;

public final class CarouselFragmentViewModel_Factory implements a_2 {
  private final a_2<GetHomePageServiceApi> serviceApiProvider;

  public CarouselFragmentViewModel_Factory(a_2<GetHomePageServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public CarouselFragmentViewModel get() {
    // Each call returns a fresh view model built around the current provider value.
    return newInstance(serviceApiProvider.get());
  }

  public static CarouselFragmentViewModel_Factory create(
      a_2<GetHomePageServiceApi> serviceApiProvider) {
    return new CarouselFragmentViewModel_Factory(serviceApiProvider);
  }

  public static CarouselFragmentViewModel newInstance(GetHomePageServiceApi serviceApi) {
    return new CarouselFragmentViewModel(serviceApi);
  }
}
