/*
 * Supplies RefreshTokenApi instances for injection. get() resolves a Retrofit from
 * retrofitProvider and hands it, with the NetworkModule, to provideRefreshToken. That method asks
 * the module for the API and runs the result through Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.RefreshTokenApi;

public final class NetworkModule_ProvideRefreshTokenFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRefreshTokenFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRefreshTokenFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefreshTokenFactory(module, retrofitProvider);
  }

  public static RefreshTokenApi provideRefreshToken(NetworkModule instance, Retrofit retrofit) {
    RefreshTokenApi api = instance.provideRefreshToken(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public RefreshTokenApi get() {
    // Each call resolves the Retrofit afresh and keeps nothing, so reuse of a single
    // RefreshTokenApi depends on the module and the provider.
    return provideRefreshToken(module, retrofitProvider.get());
  }
}
