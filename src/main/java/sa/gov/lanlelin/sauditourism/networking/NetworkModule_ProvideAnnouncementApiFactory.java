/*
 * Builds GetAnnouncementApi through NetworkModule for a dependency graph: each get() takes a
 * RetrofitClient from the injected provider, then the static provideAnnouncementApi asks the
 * module for the API and runs Preconditions.b on it before handing it back.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAnnouncementApi;

public final class NetworkModule_ProvideAnnouncementApiFactory implements ValueProvider<GetAnnouncementApi> {
  private final NetworkModule module;

  /**
   * Queried only inside get(), so constructing the factory triggers no client lookup.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideAnnouncementApiFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAnnouncementApi get() {
    return provideAnnouncementApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnnouncementApiFactory create(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideAnnouncementApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance.
   */
  public static GetAnnouncementApi provideAnnouncementApi(NetworkModule instance,
      RetrofitClient retrofit) {
    GetAnnouncementApi api = instance.provideAnnouncementApi(retrofit);
    Preconditions.b(api);
    return api;
  }
}
