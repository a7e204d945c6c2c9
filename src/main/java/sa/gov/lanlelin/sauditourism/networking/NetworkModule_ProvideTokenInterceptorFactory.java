/*
 * Supplies the TokenAuthenticator that the OkHttpClient factory in this package takes through its
 * Provider<TokenAuthenticator>. Unlike the others, it needs no provider: get() calls
 * provideTokenInterceptor, which asks the NetworkModule directly and runs the result through
 * Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.interceptors.TokenAuthenticator;

public final class NetworkModule_ProvideTokenInterceptorFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideTokenInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideTokenInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTokenInterceptorFactory(module);
  }

  public static TokenAuthenticator provideTokenInterceptor(NetworkModule instance) {
    TokenAuthenticator authenticator = instance.provideTokenInterceptor();
    Preconditions.b(authenticator);
    return authenticator;
  }

  @Override
  public TokenAuthenticator get() {
    // Only the module is passed, so any inputs the authenticator needs must come from the module
    // itself.
    return provideTokenInterceptor(module);
  }
}
