/*
 * Supplies LogoutApi instances for injection. get() takes a Retrofit from the held provider and
 * passes it, with the NetworkModule, to provideLogout. That method asks the module for the API and
 * runs the result through Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.LogoutApi;

public final class NetworkModule_ProvideLogoutFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLogoutFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideLogoutFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLogoutFactory(module, retrofitProvider);
  }

  public static LogoutApi provideLogout(NetworkModule instance, Retrofit retrofit) {
    LogoutApi api = instance.provideLogout(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public LogoutApi get() {
    // Nothing is cached here, so each get() asks retrofitProvider again; whether callers share one
    // LogoutApi depends on the module and on that provider.
    return provideLogout(module, retrofitProvider.get());
  }
}
