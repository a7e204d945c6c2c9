/*
 * Supplies GetTopHotelsApi instances for injection. get() takes a Retrofit from retrofitProvider
 * and passes it with the NetworkModule to provideTopHotelsApi. That method has the module build
 * the API and runs the result through Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopHotelsApi;

public final class NetworkModule_ProvideTopHotelsApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopHotelsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideTopHotelsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopHotelsApiFactory(module, retrofitProvider);
  }

  public static GetTopHotelsApi provideTopHotelsApi(NetworkModule instance,
      Retrofit retrofit) {
    GetTopHotelsApi api = instance.provideTopHotelsApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetTopHotelsApi get() {
    // The Retrofit is resolved on each call and nothing is stored, so sharing one instance depends
    // on the module and that provider.
    return provideTopHotelsApi(module, retrofitProvider.get());
  }
}
