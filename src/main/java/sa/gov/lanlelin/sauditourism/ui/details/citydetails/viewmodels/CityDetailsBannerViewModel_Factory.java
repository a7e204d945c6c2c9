/*
 * Builds CityDetailsBannerViewModel instances. On each get() call it pulls a GetWeatherServiceApi
 * from a stored provider and hands it to the view model constructor. Unlike the factories for
 * views without arguments, each create() call returns a new factory bound to the provider it is
 * given.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetWeatherServiceApi;

public final class CityDetailsBannerViewModel_Factory implements Provider<CityDetailsBannerViewModel> {
  /**
   * The provider is stored rather than resolved at once, so the weather API is fetched only when a
   * view model is requested.
   */
  private final Provider<GetWeatherServiceApi> weatherServiceApiProvider;

  public CityDetailsBannerViewModel_Factory(
      Provider<GetWeatherServiceApi> weatherServiceApiProvider) {
    this.weatherServiceApiProvider = weatherServiceApiProvider;
  }

  @Override
  public CityDetailsBannerViewModel get() {
    // Asks the provider again on every call. Whether successive view models share one API object
    // depends on that provider.
    return newInstance(weatherServiceApiProvider.get());
  }

  /**
   * Returns a new factory on every call, because each one captures its own provider.
   */
  public static CityDetailsBannerViewModel_Factory create(
      Provider<GetWeatherServiceApi> weatherServiceApiProvider) {
    return new CityDetailsBannerViewModel_Factory(weatherServiceApiProvider);
  }

  /**
   * Builds the view model directly from an API object the caller already holds, without going
   * through any provider.
   */
  public static CityDetailsBannerViewModel newInstance(
      GetWeatherServiceApi weatherServiceApi) {
    return new CityDetailsBannerViewModel(weatherServiceApi);
  }
}
