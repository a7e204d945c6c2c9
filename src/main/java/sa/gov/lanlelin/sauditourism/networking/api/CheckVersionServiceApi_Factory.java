/*
 * Supplies CheckVersionServiceApi instances by resolving a CheckVersionApi from the stored
 * provider on every get() call and passing it to the service constructor through newInstance. The
 * public constructor and create build the same factory.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.CheckVersionApi;

public final class CheckVersionServiceApi_Factory implements Provider<CheckVersionServiceApi> {
  /**
   * Its value is requested on each get(), never when the factory is constructed.
   */
  private final Provider<CheckVersionApi> checkVersionApiProvider;

  public CheckVersionServiceApi_Factory(Provider<CheckVersionApi> checkVersionApiProvider) {
    this.checkVersionApiProvider = checkVersionApiProvider;
  }

  @Override
  public CheckVersionServiceApi get() {
    return newInstance(checkVersionApiProvider.get());
  }

  public static CheckVersionServiceApi_Factory create(
      Provider<CheckVersionApi> checkVersionApiProvider) {
    return new CheckVersionServiceApi_Factory(checkVersionApiProvider);
  }

  public static CheckVersionServiceApi newInstance(CheckVersionApi checkVersionApi) {
    return new CheckVersionServiceApi(checkVersionApi);
  }
}
