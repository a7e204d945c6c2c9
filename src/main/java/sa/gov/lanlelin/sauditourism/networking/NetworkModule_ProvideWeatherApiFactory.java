/*
 * Supplies GetWeatherByLocationApi instances for injection. get() takes a Retrofit from
 * retrofitProvider and passes it with the NetworkModule to provideWeatherApi. That method asks the
 * module to create the API and runs the result through Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.GetWeatherByLocationApi;

public final class NetworkModule_ProvideWeatherApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWeatherApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideWeatherApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  public static GetWeatherByLocationApi provideWeatherApi(NetworkModule instance,
      Retrofit retrofit) {
    GetWeatherByLocationApi api = instance.provideWeatherApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public GetWeatherByLocationApi get() {
    // Both lookups happen on every call and no instance is held here, so reuse depends entirely on
    // the module and on retrofitProvider.
    return provideWeatherApi(module, retrofitProvider.get());
  }
}
