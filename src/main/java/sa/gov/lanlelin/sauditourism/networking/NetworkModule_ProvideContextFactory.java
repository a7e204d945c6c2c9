/*
 * Derives an Android Context from the App supplied by applicationProvider by calling
 * NetworkModule.provideContext, passing the result to Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import android.content.Context;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import sa.gov.lanlelin.sauditourism.App;

public final class NetworkModule_ProvideContextFactory implements ValueProvider<Context> {
  private final NetworkModule module;

  /**
   * Consulted on every get(); the App it returns is handed straight to the module.
   */
  private final ValueProvider<App> applicationProvider;

  public NetworkModule_ProvideContextFactory(NetworkModule module,
      ValueProvider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideContextFactory create(NetworkModule module,
      ValueProvider<App> applicationProvider) {
    return new NetworkModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Can be called directly when the App is already available, skipping the provider.
   */
  public static Context provideContext(NetworkModule instance, App application) {
    Context context = instance.provideContext(application);
    Preconditions.b(context);
    return context;
  }
}
