/*
 * Exposes EntertainerViewModel's key as a provider. create() always returns one shared instance,
 * and both get() and provide() return the string from KeyModule.provide().
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel;

import dagger.internal.Preconditions;

import inject.Provider;

public final class EntertainerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static EntertainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object; no new factory is allocated.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EntertainerViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched, which is on the first create() call.
   */
  public static final class InstanceHolder {
    private static final EntertainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntertainerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
