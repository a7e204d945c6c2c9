/*
 * Supplies GetLoyaltyAPi instances for injection. get() resolves a Retrofit from retrofitProvider,
 * then provideLoyaltyApis asks the NetworkModule to build the API from it and runs the result
 * through Preconditions.b before handing it back.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi;

public final class NetworkModule_ProvideLoyaltyApisFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoyaltyApisFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideLoyaltyApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoyaltyApisFactory(module, retrofitProvider);
  }

  /**
   * Because this helper is static, code that already holds a module and a Retrofit can call it
   * directly, with no factory instance.
   */
  public static GetLoyaltyAPi provideLoyaltyApis(NetworkModule instance, Retrofit retrofit) {
    GetLoyaltyAPi api = instance.provideLoyaltyApis(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetLoyaltyAPi get() {
    return provideLoyaltyApis(module, retrofitProvider.get());
  }
}
