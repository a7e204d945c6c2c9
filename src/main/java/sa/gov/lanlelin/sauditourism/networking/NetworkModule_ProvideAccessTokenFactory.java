/*
 * Supplies the GetAccessTokenApi that NetworkModule builds from a RetrofitClient. get() pulls a
 * client from retrofitProvider and hands both to the static provideAccessToken, which calls the
 * module and passes the result to Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAccessTokenApi;

public final class NetworkModule_ProvideAccessTokenFactory implements ValueProvider<GetAccessTokenApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideAccessTokenFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAccessTokenApi get() {
    // The client is fetched on each call and nothing is stored here, so reuse depends on the
    // provider and the module.
    return provideAccessToken(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccessTokenFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideAccessTokenFactory(module, retrofitProvider);
  }

  public static GetAccessTokenApi provideAccessToken(NetworkModule instance,
      RetrofitClient retrofit) {
    GetAccessTokenApi api = instance.provideAccessToken(retrofit);
    Preconditions.b(api);
    return api;
  }
}
