/*
 * Supplies GetEntertainerServiceApi objects by resolving a GetEntertainerApi from the stored
 * provider inside get() and constructing the service through newInstance. create and the
 * constructor produce identical factories.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetEntertainerApi;

public final class GetEntertainerServiceApi_Factory implements Provider<GetEntertainerServiceApi> {
  private final Provider<GetEntertainerApi> getEntertainerApiProvider;

  public GetEntertainerServiceApi_Factory(
      Provider<GetEntertainerApi> getEntertainerApiProvider) {
    this.getEntertainerApiProvider = getEntertainerApiProvider;
  }

  @Override
  public GetEntertainerServiceApi get() {
    // Every call builds a new service, and the API instance it receives is whatever the provider
    // returns at that moment.
    return newInstance(getEntertainerApiProvider.get());
  }

  public static GetEntertainerServiceApi_Factory create(
      Provider<GetEntertainerApi> getEntertainerApiProvider) {
    return new GetEntertainerServiceApi_Factory(getEntertainerApiProvider);
  }

  public static GetEntertainerServiceApi newInstance(GetEntertainerApi getEntertainerApi) {
    return new GetEntertainerServiceApi(getEntertainerApi);
  }
}
