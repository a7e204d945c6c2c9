/*
 * Supplies the string key for the essentials fragment view model through get() by reading it from
 * EssentialsFragmentViewModel_HiltModules.KeyModule.provide(). A single stateless shared instance
 * serves every caller through create().
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class EssentialsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EssentialsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EssentialsFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes this class only when create() first reads INSTANCE, and
     * class initialization runs once, so every create() call gets the same object without locking.
     */
    private static final EssentialsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EssentialsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
