/*
 * Provides GetDiscoverDestinationApi for the dependency graph. Each get() call fetches a
 * RetrofitClient from retrofitProvider and passes it, with the module, to the static
 * provideDiscoverDestinationsApi, which has NetworkModule build the API and runs Preconditions.b
 * on it before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetDiscoverDestinationApi;

public final class NetworkModule_ProvideDiscoverDestinationsApiFactory implements ValueProvider<GetDiscoverDestinationApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideDiscoverDestinationsApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDiscoverDestinationApi get() {
    // Nothing is cached here; reuse across calls depends on the provider and on the module.
    return provideDiscoverDestinationsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDiscoverDestinationsApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    // Same result as the constructor.
    return new NetworkModule_ProvideDiscoverDestinationsApiFactory(module, retrofitProvider);
  }

  public static GetDiscoverDestinationApi provideDiscoverDestinationsApi(NetworkModule instance,
      RetrofitClient retrofit) {
    GetDiscoverDestinationApi api = instance.provideDiscoverDestinationsApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
