/*
 * Exposes SettingsViewModel_HiltModules.KeyModule.provide() through get(), so the key string can
 * be requested like any other dependency. Every create() call returns the same single instance
 * held in InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = SettingsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  /**
   * The holder class defers building the single instance until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
