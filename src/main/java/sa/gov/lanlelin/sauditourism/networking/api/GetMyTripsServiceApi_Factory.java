/*
 * Assembles a GetMyTripsServiceApi from a GetUserTripsApi client and a MyTripsDao. Both arrive as
 * providers, which the constructor or create() stores unresolved. get() resolves the two together
 * before newInstance calls the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi;
import sa.gov.lanlelin.sauditourism.repository.local.MyTripsDao;

public final class GetMyTripsServiceApi_Factory implements Provider<GetMyTripsServiceApi> {
  private final Provider<GetUserTripsApi> getUserTripsApiProvider;

  private final Provider<MyTripsDao> myTripsDaoProvider;

  public GetMyTripsServiceApi_Factory(Provider<GetUserTripsApi> getUserTripsApiProvider,
      Provider<MyTripsDao> myTripsDaoProvider) {
    this.getUserTripsApiProvider = getUserTripsApiProvider;
    this.myTripsDaoProvider = myTripsDaoProvider;
  }

  @Override
  public GetMyTripsServiceApi get() {
    // The trips API provider is asked first and the DAO provider second. If either throws, no
    // service is built and the exception reaches the caller.
    return newInstance(getUserTripsApiProvider.get(), myTripsDaoProvider.get());
  }

  public static GetMyTripsServiceApi_Factory create(
      Provider<GetUserTripsApi> getUserTripsApiProvider, Provider<MyTripsDao> myTripsDaoProvider) {
    return new GetMyTripsServiceApi_Factory(getUserTripsApiProvider, myTripsDaoProvider);
  }

  public static GetMyTripsServiceApi newInstance(GetUserTripsApi getUserTripsApi,
      MyTripsDao myTripsDao) {
    return new GetMyTripsServiceApi(getUserTripsApi, myTripsDao);
  }
}
