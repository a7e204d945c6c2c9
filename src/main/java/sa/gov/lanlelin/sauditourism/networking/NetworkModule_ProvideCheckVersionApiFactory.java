/*
 * Produces CheckVersionApi on demand: get() takes a RetrofitClient from retrofitProvider, then the
 * static provideCheckVersionApi has NetworkModule build the API from it and runs Preconditions.b
 * on the result before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.CheckVersionApi;

public final class NetworkModule_ProvideCheckVersionApiFactory implements ValueProvider<CheckVersionApi> {
  private final NetworkModule module;

  /**
   * Read only inside get(), so creating the factory performs no client lookup.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideCheckVersionApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckVersionApi get() {
    return provideCheckVersionApi(module, retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static NetworkModule_ProvideCheckVersionApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideCheckVersionApiFactory(module, retrofitProvider);
  }

  public static CheckVersionApi provideCheckVersionApi(NetworkModule instance,
      RetrofitClient retrofit) {
    CheckVersionApi api = instance.provideCheckVersionApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
