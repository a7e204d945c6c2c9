/*
 * Supplies GetSeeDoPageApi instances for injection. get() resolves a Retrofit from
 * retrofitProvider, and provideSeeDoServiceApi asks the NetworkModule to create the API from it.
 * The returned value goes through Preconditions.b before reaching the caller.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetSeeDoPageApi;

public final class NetworkModule_ProvideSeeDoServiceApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSeeDoServiceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideSeeDoServiceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSeeDoServiceApiFactory(module, retrofitProvider);
  }

  public static GetSeeDoPageApi provideSeeDoServiceApi(NetworkModule instance,
      Retrofit retrofit) {
    GetSeeDoPageApi api = instance.provideSeeDoServiceApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetSeeDoPageApi get() {
    // Every call goes back to retrofitProvider and the module; this factory holds no instance of
    // its own between calls.
    return provideSeeDoServiceApi(module, retrofitProvider.get());
  }
}
