/*
 * Produces GetDiscoverDestinationsServiceApi instances wired to three remote APIs (discover
 * destinations, city details and region details) and one local DiscoverDestinationsDao. The
 * factory holds a provider for each. get() resolves all four in the order destination API, DAO,
 * city API, region API before handing them to newInstance. The DAO sits second, between the remote
 * APIs, so reordering means changing the constructor, get(), create, newInstance and the service
 * constructor together.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetCityDetailsApi;
import sa.gov.lanlelin.sauditourism.networking.remote.GetDiscoverDestinationApi;
import sa.gov.lanlelin.sauditourism.networking.remote.GetRegionDetailsApi;
import sa.gov.lanlelin.sauditourism.repository.local.DiscoverDestinationsDao;

public final class GetDiscoverDestinationsServiceApi_Factory implements Provider<GetDiscoverDestinationsServiceApi> {
  private final Provider<GetDiscoverDestinationApi> getDiscoverDestinationApiProvider;

  private final Provider<DiscoverDestinationsDao> discoverDestinationsDaoProvider;

  private final Provider<GetCityDetailsApi> getCityDetailsApiProvider;

  /**
   * Supplies the GetRegionDetailsApi; get() resolves it last.
   */
  private final Provider<GetRegionDetailsApi> getRegionDetailsProvider;

  public GetDiscoverDestinationsServiceApi_Factory(
      Provider<GetDiscoverDestinationApi> getDiscoverDestinationApiProvider,
      Provider<DiscoverDestinationsDao> discoverDestinationsDaoProvider,
      Provider<GetCityDetailsApi> getCityDetailsApiProvider,
      Provider<GetRegionDetailsApi> getRegionDetailsProvider) {
    this.getDiscoverDestinationApiProvider = getDiscoverDestinationApiProvider;
    this.discoverDestinationsDaoProvider = discoverDestinationsDaoProvider;
    this.getCityDetailsApiProvider = getCityDetailsApiProvider;
    this.getRegionDetailsProvider = getRegionDetailsProvider;
  }

  @Override
  public GetDiscoverDestinationsServiceApi get() {
    // All four providers are consulted on every call, so each new service receives dependencies
    // resolved at that moment.
    return newInstance(getDiscoverDestinationApiProvider.get(), discoverDestinationsDaoProvider.get(), getCityDetailsApiProvider.get(), getRegionDetailsProvider.get());
  }

  public static GetDiscoverDestinationsServiceApi_Factory create(
      Provider<GetDiscoverDestinationApi> getDiscoverDestinationApiProvider,
      Provider<DiscoverDestinationsDao> discoverDestinationsDaoProvider,
      Provider<GetCityDetailsApi> getCityDetailsApiProvider,
      Provider<GetRegionDetailsApi> getRegionDetailsProvider) {
    return new GetDiscoverDestinationsServiceApi_Factory(getDiscoverDestinationApiProvider, discoverDestinationsDaoProvider, getCityDetailsApiProvider, getRegionDetailsProvider);
  }

  /**
   * Callers that hold all four objects can skip the factory, but the parameters must follow the
   * same order as in get().
   */
  public static GetDiscoverDestinationsServiceApi newInstance(
      GetDiscoverDestinationApi getDiscoverDestinationApi,
      DiscoverDestinationsDao discoverDestinationsDao, GetCityDetailsApi getCityDetailsApi,
      GetRegionDetailsApi getRegionDetailsApi) {
    return new GetDiscoverDestinationsServiceApi(getDiscoverDestinationApi, discoverDestinationsDao, getCityDetailsApi, getRegionDetailsApi);
  }
}
