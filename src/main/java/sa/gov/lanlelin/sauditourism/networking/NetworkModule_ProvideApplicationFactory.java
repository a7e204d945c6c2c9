/*
 * Turns a Context from the injected provider into the App object by asking
 * NetworkModule.provideApplication, with the result passed to Preconditions.b before return.
 */
package sa.gov.lanlelin.sauditourism.networking;

import android.content.Context;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import sa.gov.lanlelin.sauditourism.App;

public final class NetworkModule_ProvideApplicationFactory implements ValueProvider<App> {
  private final NetworkModule module;

  /**
   * Supplies the Context that the module turns into an App.
   */
  private final ValueProvider<Context> appProvider;

  public NetworkModule_ProvideApplicationFactory(NetworkModule module,
      ValueProvider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public App get() {
    // Each call reads the context provider afresh and stores nothing.
    return provideApplication(module, appProvider.get());
  }

  public static NetworkModule_ProvideApplicationFactory create(NetworkModule module,
      ValueProvider<Context> appProvider) {
    return new NetworkModule_ProvideApplicationFactory(module, appProvider);
  }

  public static App provideApplication(NetworkModule instance, Context app) {
    App application = instance.provideApplication(app);
    Preconditions.b(application);
    return application;
  }
}
