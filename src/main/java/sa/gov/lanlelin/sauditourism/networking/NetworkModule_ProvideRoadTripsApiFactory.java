/*
 * Supplies GetRoadTripsApi instances for injection. get() pulls a Retrofit from retrofitProvider,
 * and provideRoadTripsApi passes it to the NetworkModule to create the API. The result goes
 * through Preconditions.b before being returned.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsApi;

public final class NetworkModule_ProvideRoadTripsApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRoadTripsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRoadTripsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRoadTripsApiFactory(module, retrofitProvider);
  }

  public static GetRoadTripsApi provideRoadTripsApi(NetworkModule instance,
      Retrofit retrofit) {
    GetRoadTripsApi api = instance.provideRoadTripsApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetRoadTripsApi get() {
    // No caching happens here; each get() repeats the Retrofit lookup and the module call, so a
    // caller wanting one shared instance must rely on scoping elsewhere.
    return provideRoadTripsApi(module, retrofitProvider.get());
  }
}
