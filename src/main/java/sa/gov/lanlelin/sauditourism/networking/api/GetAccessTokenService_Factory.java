/*
 * Supplies GetAccessTokenService objects: the factory keeps a provider of GetAccessTokenApi, and
 * each get() call resolves it and constructs a new service through newInstance. create is a static
 * shorthand for the constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAccessTokenApi;

public final class GetAccessTokenService_Factory implements Provider<GetAccessTokenService> {
  private final Provider<GetAccessTokenApi> getAccessTokenApiProvider;

  public GetAccessTokenService_Factory(Provider<GetAccessTokenApi> getAccessTokenApiProvider) {
    this.getAccessTokenApiProvider = getAccessTokenApiProvider;
  }

  @Override
  public GetAccessTokenService get() {
    // Because resolution happens here, each service produced holds whatever instance the provider
    // yields at the moment of the call.
    return newInstance(getAccessTokenApiProvider.get());
  }

  public static GetAccessTokenService_Factory create(
      Provider<GetAccessTokenApi> getAccessTokenApiProvider) {
    return new GetAccessTokenService_Factory(getAccessTokenApiProvider);
  }

  public static GetAccessTokenService newInstance(GetAccessTokenApi getAccessTokenApi) {
    return new GetAccessTokenService(getAccessTokenApi);
  }
}
