/*
 * Supplies GetAreaDetailsServiceApi objects: get() takes a GetAreaDetailsApi from the stored
 * provider and passes it to newInstance, which constructs the service. Nothing is cached, so
 * repeated get() calls give separate service instances.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAreaDetailsApi;

public final class GetAreaDetailsServiceApi_Factory implements Provider<GetAreaDetailsServiceApi> {
  /**
   * Kept as a provider so the API is obtained only when a service is requested.
   */
  private final Provider<GetAreaDetailsApi> getAreaDetailsApiProvider;

  public GetAreaDetailsServiceApi_Factory(
      Provider<GetAreaDetailsApi> getAreaDetailsApiProvider) {
    this.getAreaDetailsApiProvider = getAreaDetailsApiProvider;
  }

  @Override
  public GetAreaDetailsServiceApi get() {
    return newInstance(getAreaDetailsApiProvider.get());
  }

  public static GetAreaDetailsServiceApi_Factory create(
      Provider<GetAreaDetailsApi> getAreaDetailsApiProvider) {
    return new GetAreaDetailsServiceApi_Factory(getAreaDetailsApiProvider);
  }

  public static GetAreaDetailsServiceApi newInstance(GetAreaDetailsApi getAreaDetailsApi) {
    return new GetAreaDetailsServiceApi(getAreaDetailsApi);
  }
}
