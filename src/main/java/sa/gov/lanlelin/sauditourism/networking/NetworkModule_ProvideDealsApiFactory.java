/*
 * Supplies GetTopDealsApi from NetworkModule: get() resolves a RetrofitClient through
 * retrofitProvider and delegates to the static provideDealsApi, which asks the module for the API
 * and passes it to Preconditions.b before handing it back.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopDealsApi;

public final class NetworkModule_ProvideDealsApiFactory implements ValueProvider<GetTopDealsApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideDealsApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetTopDealsApi get() {
    // No field keeps the API, so each call repeats the client lookup and the module call.
    return provideDealsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDealsApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    // Equivalent to the constructor.
    return new NetworkModule_ProvideDealsApiFactory(module, retrofitProvider);
  }

  public static GetTopDealsApi provideDealsApi(NetworkModule instance, RetrofitClient retrofit) {
    GetTopDealsApi api = instance.provideDealsApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
