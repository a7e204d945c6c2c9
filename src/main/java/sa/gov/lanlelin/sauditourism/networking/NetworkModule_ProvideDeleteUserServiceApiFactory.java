/*
 * Yields the DeleteUserApi that NetworkModule.provideDeleteUserServiceApi creates from a
 * RetrofitClient. get() obtains the client from retrofitProvider at call time and routes through
 * the static method, which sends the module's result through Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.DeleteUserApi;

public final class NetworkModule_ProvideDeleteUserServiceApiFactory implements ValueProvider<DeleteUserApi> {
  private final NetworkModule module;

  /**
   * Not read until get() runs, so construction triggers no client lookup.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideDeleteUserServiceApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteUserApi get() {
    return provideDeleteUserServiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeleteUserServiceApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideDeleteUserServiceApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when both module and client are already in hand.
   */
  public static DeleteUserApi provideDeleteUserServiceApi(NetworkModule instance,
      RetrofitClient retrofit) {
    DeleteUserApi api = instance.provideDeleteUserServiceApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
