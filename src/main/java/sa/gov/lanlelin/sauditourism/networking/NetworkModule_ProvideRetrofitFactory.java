/*
 * Turns an OkHttpClient into the Retrofit instance that the API factories in this package take
 * through their Provider<Retrofit>. get() resolves the client from clientProvider, and
 * provideRetrofit lets the NetworkModule build Retrofit around it, then runs the result through
 * Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client) {
    Retrofit retrofit = instance.provideRetrofit(client);
    Preconditions.b(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Because the client is resolved on each call, a new Retrofit request also triggers a new
    // client lookup down the chain.
    return provideRetrofit(module, clientProvider.get());
  }
}
