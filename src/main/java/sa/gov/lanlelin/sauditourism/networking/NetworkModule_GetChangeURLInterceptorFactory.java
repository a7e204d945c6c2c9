/*
 * Supplies the DomainURLInterceptor that NetworkModule builds: get() and the static
 * getChangeURLInterceptor both ask the module, and the result is passed to Preconditions.b before
 * it is returned.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import sa.gov.lanlelin.sauditourism.networking.interceptors.DomainURLInterceptor;

public final class NetworkModule_GetChangeURLInterceptorFactory implements ValueProvider<DomainURLInterceptor> {
  private final NetworkModule module;

  public NetworkModule_GetChangeURLInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DomainURLInterceptor get() {
    // No result is kept here, so each get() asks the module again.
    return getChangeURLInterceptor(module);
  }

  public static NetworkModule_GetChangeURLInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_GetChangeURLInterceptorFactory(module);
  }

  public static DomainURLInterceptor getChangeURLInterceptor(NetworkModule instance) {
    DomainURLInterceptor changeURLInterceptor = instance.getChangeURLInterceptor();
    Preconditions.b(changeURLInterceptor);
    return changeURLInterceptor;
  }
}
