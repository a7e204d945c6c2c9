/*
 * Provides GetRoadTripsServiceApi instances made from a GetRoadTripsApi client and a RoadTripsDao.
 * The providers are captured at construction and resolved only inside get(). newInstance then
 * passes the results straight to the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsApi;
import sa.gov.lanlelin.sauditourism.repository.local.RoadTripsDao;

public final class GetRoadTripsServiceApi_Factory implements Provider<GetRoadTripsServiceApi> {
  private final Provider<GetRoadTripsApi> getRoadTripsApiProvider;

  private final Provider<RoadTripsDao> roadTripsDaoProvider;

  public GetRoadTripsServiceApi_Factory(Provider<GetRoadTripsApi> getRoadTripsApiProvider,
      Provider<RoadTripsDao> roadTripsDaoProvider) {
    this.getRoadTripsApiProvider = getRoadTripsApiProvider;
    this.roadTripsDaoProvider = roadTripsDaoProvider;
  }

  @Override
  public GetRoadTripsServiceApi get() {
    // Every call queries both providers again and returns a distinct service. Whether the client
    // and DAO are shared between results depends only on the providers.
    return newInstance(getRoadTripsApiProvider.get(), roadTripsDaoProvider.get());
  }

  public static GetRoadTripsServiceApi_Factory create(
      Provider<GetRoadTripsApi> getRoadTripsApiProvider,
      Provider<RoadTripsDao> roadTripsDaoProvider) {
    return new GetRoadTripsServiceApi_Factory(getRoadTripsApiProvider, roadTripsDaoProvider);
  }

  public static GetRoadTripsServiceApi newInstance(GetRoadTripsApi getRoadTripsApi,
      RoadTripsDao roadTripsDao) {
    // This path works without providers, for a caller that already holds both dependencies.
    return new GetRoadTripsServiceApi(getRoadTripsApi, roadTripsDao);
  }
}
