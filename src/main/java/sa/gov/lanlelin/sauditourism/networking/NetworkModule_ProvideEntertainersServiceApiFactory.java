/*
 * Supplies GetEntertainerApi built by NetworkModule from a RetrofitClient. get() resolves the
 * client through retrofitProvider at call time and delegates to the static
 * provideEntertainersServiceApi, whose module result goes through Preconditions.b before being
 * returned.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetEntertainerApi;

public final class NetworkModule_ProvideEntertainersServiceApiFactory implements ValueProvider<GetEntertainerApi> {
  private final NetworkModule module;

  /**
   * Only queried within get(), so constructing this factory performs no client lookup.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideEntertainersServiceApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetEntertainerApi get() {
    return provideEntertainersServiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEntertainersServiceApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideEntertainersServiceApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory when module and client are already available.
   */
  public static GetEntertainerApi provideEntertainersServiceApi(NetworkModule instance,
      RetrofitClient retrofit) {
    GetEntertainerApi api = instance.provideEntertainersServiceApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
