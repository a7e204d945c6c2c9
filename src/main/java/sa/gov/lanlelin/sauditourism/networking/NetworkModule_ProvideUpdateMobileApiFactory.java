/*
 * Supplies UpdateMobileApi instances for injection. get() pulls a Retrofit from retrofitProvider
 * and passes it with the NetworkModule to provideUpdateMobileApi. That method lets the module
 * build the API and runs it through Preconditions.b before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.UpdateMobileApi;

public final class NetworkModule_ProvideUpdateMobileApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUpdateMobileApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideUpdateMobileApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUpdateMobileApiFactory(module, retrofitProvider);
  }

  /**
   * Being static, this can be called with any module and Retrofit pair, bypassing the stored
   * providers entirely.
   */
  public static UpdateMobileApi provideUpdateMobileApi(NetworkModule instance,
      Retrofit retrofit) {
    UpdateMobileApi api = instance.provideUpdateMobileApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public UpdateMobileApi get() {
    return provideUpdateMobileApi(module, retrofitProvider.get());
  }
}
