/*
 * Builds GetMyTripCitiesApi objects around a GetUserTripsApi client drawn from a provider each
 * time get() is called.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi;

public final class GetMyTripCitiesApi_Factory implements Provider<GetMyTripCitiesApi> {
  /**
   * The field name speaks of trip cities, but the provider yields a GetUserTripsApi, the same
   * client type that GetMyTripsServiceApi_Factory injects.
   */
  private final Provider<GetUserTripsApi> getTripCitiesApiProvider;

  public GetMyTripCitiesApi_Factory(Provider<GetUserTripsApi> getTripCitiesApiProvider) {
    this.getTripCitiesApiProvider = getTripCitiesApiProvider;
  }

  @Override
  public GetMyTripCitiesApi get() {
    return newInstance(getTripCitiesApiProvider.get());
  }

  public static GetMyTripCitiesApi_Factory create(
      Provider<GetUserTripsApi> getTripCitiesApiProvider) {
    return new GetMyTripCitiesApi_Factory(getTripCitiesApiProvider);
  }

  public static GetMyTripCitiesApi newInstance(GetUserTripsApi getTripCitiesApi) {
    return new GetMyTripCitiesApi(getTripCitiesApi);
  }
}
