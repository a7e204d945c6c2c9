/*
 * Supplies VisaRegulationsApi instances for injection. get() resolves a Retrofit from
 * retrofitProvider, and provideVisaRegulationsApis hands it to the NetworkModule to create the
 * API. The result goes through Preconditions.b before being returned.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.VisaRegulationsApi;

public final class NetworkModule_ProvideVisaRegulationsApisFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVisaRegulationsApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideVisaRegulationsApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVisaRegulationsApisFactory(module, retrofitProvider);
  }

  public static VisaRegulationsApi provideVisaRegulationsApis(NetworkModule instance,
      Retrofit retrofit) {
    VisaRegulationsApi api = instance.provideVisaRegulationsApis(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public VisaRegulationsApi get() {
    // Nothing is cached, so each call asks retrofitProvider again; whether callers receive the
    // same API object is decided by the module and that provider.
    return provideVisaRegulationsApis(module, retrofitProvider.get());
  }
}
