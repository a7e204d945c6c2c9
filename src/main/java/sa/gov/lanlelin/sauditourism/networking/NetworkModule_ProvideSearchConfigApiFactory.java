/*
 * Supplies GetSearchConfigApi instances for injection. get() resolves a Retrofit from
 * retrofitProvider and passes it with the NetworkModule to provideSearchConfigApi. That method
 * asks the module for the API and runs it through Preconditions.b before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetSearchConfigApi;

public final class NetworkModule_ProvideSearchConfigApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchConfigApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideSearchConfigApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchConfigApiFactory(module, retrofitProvider);
  }

  /**
   * As a static method it can be used without a factory instance, given a module and a Retrofit
   * already built.
   */
  public static GetSearchConfigApi provideSearchConfigApi(NetworkModule instance,
      Retrofit retrofit) {
    GetSearchConfigApi api = instance.provideSearchConfigApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetSearchConfigApi get() {
    return provideSearchConfigApi(module, retrofitProvider.get());
  }
}
