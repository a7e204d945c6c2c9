/*
 * Exposes the WhoAreYouTravelingWithViewModel map key as a Provider: get() delegates to provide(),
 * which reads the string from KeyModule, passes it to Preconditions.b and returns that same string
 * to the caller.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import dagger.internal.Preconditions;

import inject.Provider;

public final class WhoAreYouTravelingWithViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static WhoAreYouTravelingWithViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WhoAreYouTravelingWithViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Holds the one shared factory, which the JVM builds when create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final WhoAreYouTravelingWithViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhoAreYouTravelingWithViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
