/*
 * Supplies the NetworkConnectionInterceptor used by the HTTP stack. Unlike the Retrofit-based
 * factories here, it depends on an Android Context. get() resolves that Context from
 * contextProvider, and provideNetworkConnectionInterceptor lets the NetworkModule build the
 * interceptor from it, then runs the result through Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.networking;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.interceptors.NetworkConnectionInterceptor;

public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements Provider {
  private final NetworkModule module;

  /**
   * This is the only input besides the module; it is resolved on every get() call rather than
   * stored.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectionInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideNetworkConnectionInterceptorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(module, contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(
      NetworkModule instance, Context context) {
    NetworkConnectionInterceptor interceptor = instance.provideNetworkConnectionInterceptor(context);
    Preconditions.b(interceptor);
    return interceptor;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The Context is looked up at call time, so a fresh call can pick up a different Context if
    // its provider returns one.
    return provideNetworkConnectionInterceptor(module, contextProvider.get());
  }
}
