/*
 * Supplies the HttpCache that NetworkModule builds from an Android Context. get() pulls the
 * Context from contextProvider and hands it with the module to the static
 * provideCache$app_prodRelease, which passes the module's result to Preconditions.b before
 * returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import android.content.Context;

import cache.HttpCache;

import dagger.internal.Preconditions;

import inject.ValueProvider;

public final class NetworkModule_ProvideCache$app_prodReleaseFactory implements ValueProvider<HttpCache> {
  private final NetworkModule module;

  private final ValueProvider<Context> contextProvider;

  public NetworkModule_ProvideCache$app_prodReleaseFactory(NetworkModule module,
      ValueProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpCache get() {
    // Whether repeated calls yield the same cache rests on the module, since nothing is stored
    // here.
    return provideCache$app_prodRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCache$app_prodReleaseFactory create(NetworkModule module,
      ValueProvider<Context> contextProvider) {
    return new NetworkModule_ProvideCache$app_prodReleaseFactory(module, contextProvider);
  }

  public static HttpCache provideCache$app_prodRelease(NetworkModule instance, Context context) {
    HttpCache cache = instance.provideCache$app_prodRelease(context);
    Preconditions.b(cache);
    return cache;
  }
}
