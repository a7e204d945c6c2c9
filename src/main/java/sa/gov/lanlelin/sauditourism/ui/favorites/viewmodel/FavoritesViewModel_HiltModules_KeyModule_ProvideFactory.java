/*
 * Hands out the favorites view-model key through a single lazily created instance held in
 * InstanceHolder. Both get() and the static provide() return KeyModule.provide()'s string after
 * passing it to Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = FavoritesViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
