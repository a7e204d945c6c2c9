/*
 * Supplies GetAreaDetailsApi from NetworkModule. get() looks up a RetrofitClient via
 * retrofitProvider when called and forwards to the static provideGetAreaDetails, which obtains the
 * API from the module and passes it to Preconditions.b before handing it back.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAreaDetailsApi;

public final class NetworkModule_ProvideGetAreaDetailsFactory implements ValueProvider<GetAreaDetailsApi> {
  private final NetworkModule module;

  /**
   * Consulted only when get() runs, never at construction.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideGetAreaDetailsFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAreaDetailsApi get() {
    return provideGetAreaDetails(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGetAreaDetailsFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideGetAreaDetailsFactory(module, retrofitProvider);
  }

  /**
   * Can be used directly when a module and client are already at hand.
   */
  public static GetAreaDetailsApi provideGetAreaDetails(NetworkModule instance,
      RetrofitClient retrofit) {
    GetAreaDetailsApi api = instance.provideGetAreaDetails(retrofit);
    Preconditions.b(api);
    return api;
  }
}
