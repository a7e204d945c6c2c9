/*
 * Provides GetAttractionsApi for injection: each get() pulls a RetrofitClient from
 * retrofitProvider, and the static provideGetAttractionsApi has NetworkModule build the API from
 * it, then runs Preconditions.b on the result before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAttractionsApi;

public final class NetworkModule_ProvideGetAttractionsApiFactory implements ValueProvider<GetAttractionsApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideGetAttractionsApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAttractionsApi get() {
    // No field holds the API, so repeated calls each reach the provider and the module; any
    // sharing comes from them.
    return provideGetAttractionsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGetAttractionsApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    // Same as the constructor.
    return new NetworkModule_ProvideGetAttractionsApiFactory(module, retrofitProvider);
  }

  public static GetAttractionsApi provideGetAttractionsApi(NetworkModule instance,
      RetrofitClient retrofit) {
    GetAttractionsApi api = instance.provideGetAttractionsApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
