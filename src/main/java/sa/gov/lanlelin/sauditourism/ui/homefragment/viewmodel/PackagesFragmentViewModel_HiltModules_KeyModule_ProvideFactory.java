/*
 * Provides the packages view-model key by reading
 * PackagesFragmentViewModel_HiltModules.KeyModule.provide(), reachable as the instance get() or
 * the static provide(). Being stateless, it is kept as one lazily created shared instance returned
 * by create().
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class PackagesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackagesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module owns the literal; this method only forwards it, so changing the key means editing
    // the module alone.
    String key = PackagesFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PackagesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackagesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
