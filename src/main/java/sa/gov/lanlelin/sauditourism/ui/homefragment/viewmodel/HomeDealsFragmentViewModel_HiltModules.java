/*
 * Registers HomeDealsFragmentViewModel with Hilt's view-model lookup. BindsModule ties the
 * concrete class to the ViewModel type under @HiltViewModelMap, and KeyModule contributes the
 * class's key under @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HomeDealsFragmentViewModel_HiltModules {
  private HomeDealsFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HomeDealsFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the fully qualified name of HomeDealsFragmentViewModel in this package; keep it
      // in step if the class is renamed or moved.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeDealsFragmentViewModel";
    }
  }
}
