/*
 * Produces GetLocalesServiceApi objects around a LocalesApi that is taken from a provider at each
 * get() call.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.LocalesApi;

public final class GetLocalesServiceApi_Factory implements Provider<GetLocalesServiceApi> {
  private final Provider<LocalesApi> localesApiProvider;

  public GetLocalesServiceApi_Factory(Provider<LocalesApi> localesApiProvider) {
    this.localesApiProvider = localesApiProvider;
  }

  @Override
  public GetLocalesServiceApi get() {
    return newInstance(localesApiProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the provider, so calling it does not
   * touch the LocalesApi.
   */
  public static GetLocalesServiceApi_Factory create(Provider<LocalesApi> localesApiProvider) {
    return new GetLocalesServiceApi_Factory(localesApiProvider);
  }

  public static GetLocalesServiceApi newInstance(LocalesApi localesApi) {
    return new GetLocalesServiceApi(localesApi);
  }
}
