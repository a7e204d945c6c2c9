/*
 * Registers UserLocationViewModel with Hilt's view-model lookup: BindsModule binds the class to
 * ViewModel under @HiltViewModelMap, and KeyModule contributes its key under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class UserLocationViewModel_HiltModules {
  private UserLocationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(UserLocationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The fully qualified name of UserLocationViewModel in this package; it must change whenever
      // the class is renamed or moved.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.UserLocationViewModel";
    }
  }
}
