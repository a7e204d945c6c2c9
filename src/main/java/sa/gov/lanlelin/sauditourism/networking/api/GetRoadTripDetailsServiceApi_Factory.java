/*
 * Builds a GetRoadTripDetailsServiceApi from two remote clients, one for road-trip details and one
 * for road-trip authors, with no DAO involved. The constructor and create() merely store both
 * providers. get() resolves them in that order and hands them to newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsAuthorApi;
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsDetailsApi;

public final class GetRoadTripDetailsServiceApi_Factory implements Provider<GetRoadTripDetailsServiceApi> {
  private final Provider<GetRoadTripsDetailsApi> getRoadTripsDetailsApiProvider;

  /**
   * Like GetSearchConfigServiceApi_Factory, this class pairs two remote APIs instead of an API
   * with a DAO.
   */
  private final Provider<GetRoadTripsAuthorApi> getRoadTripsAuthorApiProvider;

  public GetRoadTripDetailsServiceApi_Factory(
      Provider<GetRoadTripsDetailsApi> getRoadTripsDetailsApiProvider,
      Provider<GetRoadTripsAuthorApi> getRoadTripsAuthorApiProvider) {
    this.getRoadTripsDetailsApiProvider = getRoadTripsDetailsApiProvider;
    this.getRoadTripsAuthorApiProvider = getRoadTripsAuthorApiProvider;
  }

  @Override
  public GetRoadTripDetailsServiceApi get() {
    // The details client is requested before the author client, following Java's left-to-right
    // evaluation of arguments, and each call returns a new service.
    return newInstance(getRoadTripsDetailsApiProvider.get(), getRoadTripsAuthorApiProvider.get());
  }

  public static GetRoadTripDetailsServiceApi_Factory create(
      Provider<GetRoadTripsDetailsApi> getRoadTripsDetailsApiProvider,
      Provider<GetRoadTripsAuthorApi> getRoadTripsAuthorApiProvider) {
    return new GetRoadTripDetailsServiceApi_Factory(getRoadTripsDetailsApiProvider, getRoadTripsAuthorApiProvider);
  }

  public static GetRoadTripDetailsServiceApi newInstance(
      GetRoadTripsDetailsApi getRoadTripsDetailsApi,
      GetRoadTripsAuthorApi getRoadTripsAuthorApi) {
    return new GetRoadTripDetailsServiceApi(getRoadTripsDetailsApi, getRoadTripsAuthorApi);
  }
}
