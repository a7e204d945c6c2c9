/*
 * Supplies the hotels view-model key from HotelsFragmentViewModel_HiltModules.KeyModule through
 * get() and the static provide(). It keeps no state, so create() hands out one shared instance
 * built on first use.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class HotelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegating keeps the key literal only in the module; both entry points here return that same
    // string.
    String key = HotelsFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HotelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
