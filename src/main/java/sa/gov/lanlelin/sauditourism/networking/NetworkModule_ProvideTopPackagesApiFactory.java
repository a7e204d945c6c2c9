/*
 * Supplies GetTopPackagesApi instances for injection. get() resolves a Retrofit from
 * retrofitProvider, and provideTopPackagesApi asks the NetworkModule to create the API from it.
 * The result is passed through Preconditions.b before it is returned.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopPackagesApi;

public final class NetworkModule_ProvideTopPackagesApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopPackagesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideTopPackagesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopPackagesApiFactory(module, retrofitProvider);
  }

  public static GetTopPackagesApi provideTopPackagesApi(NetworkModule instance,
      Retrofit retrofit) {
    GetTopPackagesApi api = instance.provideTopPackagesApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetTopPackagesApi get() {
    // Each get() repeats both the Retrofit lookup and the module call; no value is kept in this
    // factory between calls.
    return provideTopPackagesApi(module, retrofitProvider.get());
  }
}
