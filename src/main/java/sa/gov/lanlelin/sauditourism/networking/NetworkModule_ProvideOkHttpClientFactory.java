/*
 * Produces the OkHttpClient that the Retrofit factory in this package takes through its
 * Provider<OkHttpClient>. The client is assembled from four pieces: a header Interceptor, a
 * NetworkConnectionInterceptor, a TokenAuthenticator and an HttpCache, each held as its own
 * provider. get() resolves all four and passes them with the NetworkModule to provideOkHttpClient.
 * That method lets the module build the client and runs the result through Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import cache.HttpCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import sa.gov.lanlelin.sauditourism.networking.interceptors.NetworkConnectionInterceptor;
import sa.gov.lanlelin.sauditourism.networking.interceptors.TokenAuthenticator;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final NetworkModule module;

  /**
   * This is typed as a plain okhttp3 Interceptor, so any Interceptor bound for this slot fits;
   * only the connection interceptor has a specific type.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<HttpCache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HttpCache> cacheProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<HttpCache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, networkConnectionInterceptorProvider, tokenAuthenticatorProvider, cacheProvider);
  }

  /**
   * The parameter order here must match the module's provideOkHttpClient signature, which receives
   * the four pieces unchanged.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor,
      TokenAuthenticator tokenAuthenticator, HttpCache cache) {
    OkHttpClient client = instance.provideOkHttpClient(headerInterceptor, networkConnectionInterceptor, tokenAuthenticator, cache);
    Preconditions.b(client);
    return client;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order, once
    // per call. If one throws, the later ones and the module are never reached.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), tokenAuthenticatorProvider.get(), cacheProvider.get());
  }
}
