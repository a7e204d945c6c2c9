/*
 * Exposes the HomeFragmentViewModel key, read from HomeFragmentViewModel_HiltModules.KeyModule,
 * through an instance get() and a static provide(). Having no fields, it is shared as a single
 * lazily created instance returned by create().
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Reads the key from the module rather than repeating the literal, so the name is spelled in
    // one place only.
    String key = HomeFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
