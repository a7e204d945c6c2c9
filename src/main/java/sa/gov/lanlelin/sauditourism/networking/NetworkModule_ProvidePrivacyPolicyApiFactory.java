/*
 * Supplies GetSettingPageApi instances, even though the names here say privacy policy. get() takes
 * a Retrofit from retrofitProvider, and providePrivacyPolicyApi has the NetworkModule create the
 * API from it, then passes the result through Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetSettingPageApi;

public final class NetworkModule_ProvidePrivacyPolicyApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrivacyPolicyApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePrivacyPolicyApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrivacyPolicyApiFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers with a module and a Retrofit obtain the API directly; get() is
   * only a thin wrapper over it.
   */
  public static GetSettingPageApi providePrivacyPolicyApi(NetworkModule instance,
      Retrofit retrofit) {
    GetSettingPageApi api = instance.providePrivacyPolicyApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetSettingPageApi get() {
    return providePrivacyPolicyApi(module, retrofitProvider.get());
  }
}
