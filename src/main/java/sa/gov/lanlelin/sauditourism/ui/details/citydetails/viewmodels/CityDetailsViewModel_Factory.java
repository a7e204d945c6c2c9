/*
 * Produces CityDetailsViewModel instances that depend on a GetDiscoverDestinationsServiceApi. The
 * factory stores a provider for that API, resolves it on each get() call, and forwards the result
 * to newInstance. create() makes a new factory per call, so different providers can back different
 * factories.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi;

public final class CityDetailsViewModel_Factory implements Provider<CityDetailsViewModel> {
  /**
   * A provider rather than the API itself, so resolution is deferred until a view model is
   * requested and repeated for each request.
   */
  private final Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider;

  public CityDetailsViewModel_Factory(
      Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider) {
    this.getDiscoverDestinationsServiceApiProvider = getDiscoverDestinationsServiceApiProvider;
  }

  @Override
  public CityDetailsViewModel get() {
    // Every call yields a new view model, built from whatever API object the provider returns at
    // that moment.
    return newInstance(getDiscoverDestinationsServiceApiProvider.get());
  }

  public static CityDetailsViewModel_Factory create(
      Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider) {
    // Returns a new factory each time, bound to the given provider.
    return new CityDetailsViewModel_Factory(getDiscoverDestinationsServiceApiProvider);
  }

  /**
   * Constructs the view model from an API object the caller already has, without going through any
   * provider.
   */
  public static CityDetailsViewModel newInstance(
      GetDiscoverDestinationsServiceApi getDiscoverDestinationsServiceApi) {
    return new CityDetailsViewModel(getDiscoverDestinationsServiceApi);
  }
}
