/*
 * Registers FavoritesViewModel with Hilt's view-model map. KeyModule supplies the class's fully
 * qualified name as the key, and BindsModule binds the concrete view model to ViewModel under that
 * key.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel.FavoritesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
