/*
 * Hands out the home deals view-model key from HomeDealsFragmentViewModel_HiltModules.KeyModule
 * through both the instance get() and the static provide(). The factory holds no state, so
 * create() always returns one lazily built shared instance.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class HomeDealsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDealsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key text lives only in the module, so this factory and the module cannot drift apart;
    // get() and provide() return the same string.
    String key = HomeDealsFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeDealsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDealsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
