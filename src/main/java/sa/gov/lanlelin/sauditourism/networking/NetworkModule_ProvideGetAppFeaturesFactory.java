/*
 * Produces GetAppFeaturesApi on request: get() fetches a RetrofitClient from retrofitProvider and
 * passes it with the module to the static provideGetAppFeatures, which asks NetworkModule for the
 * API and runs Preconditions.b on it before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAppFeaturesApi;

public final class NetworkModule_ProvideGetAppFeaturesFactory implements ValueProvider<GetAppFeaturesApi> {
  private final NetworkModule module;

  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideGetAppFeaturesFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAppFeaturesApi get() {
    // The API is not stored, so every call goes back to the provider and the module.
    return provideGetAppFeatures(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGetAppFeaturesFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    // Static equivalent of the constructor.
    return new NetworkModule_ProvideGetAppFeaturesFactory(module, retrofitProvider);
  }

  public static GetAppFeaturesApi provideGetAppFeatures(NetworkModule instance,
      RetrofitClient retrofit) {
    GetAppFeaturesApi api = instance.provideGetAppFeatures(retrofit);
    Preconditions.b(api);
    return api;
  }
}
