/*
 * Produces EditMyTripApi instances whose only dependency is a GetUserTripsApi, taken from the
 * stored provider when get() runs and then passed to newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi;

public final class EditMyTripApi_Factory implements Provider<EditMyTripApi> {
  /**
   * Resolution waits for get(), so constructing the factory does not obtain the remote API.
   */
  private final Provider<GetUserTripsApi> getUserTripsProvider;

  public EditMyTripApi_Factory(Provider<GetUserTripsApi> getUserTripsProvider) {
    this.getUserTripsProvider = getUserTripsProvider;
  }

  @Override
  public EditMyTripApi get() {
    return newInstance(getUserTripsProvider.get());
  }

  public static EditMyTripApi_Factory create(Provider<GetUserTripsApi> getUserTripsProvider) {
    return new EditMyTripApi_Factory(getUserTripsProvider);
  }

  public static EditMyTripApi newInstance(GetUserTripsApi getUserTrips) {
    return new EditMyTripApi(getUserTrips);
  }
}
