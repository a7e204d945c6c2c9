/*
 * Supplies GetBookingsListApi from NetworkModule. get() looks up a RetrofitClient through
 * retrofitProvider and defers to the static provideBookingsListApi, which can also be called
 * directly with a module and client; its result goes through Preconditions.b first.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetBookingsListApi;

public final class NetworkModule_ProvideBookingsListApiFactory implements ValueProvider<GetBookingsListApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideBookingsListApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBookingsListApi get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return provideBookingsListApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBookingsListApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    // Same as calling the constructor.
    return new NetworkModule_ProvideBookingsListApiFactory(module, retrofitProvider);
  }

  public static GetBookingsListApi provideBookingsListApi(NetworkModule instance,
      RetrofitClient retrofit) {
    GetBookingsListApi api = instance.provideBookingsListApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
