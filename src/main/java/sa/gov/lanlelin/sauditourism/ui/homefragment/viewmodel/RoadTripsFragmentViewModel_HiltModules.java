/*
 * Registers RoadTripsFragmentViewModel with Hilt's view-model lookup. BindsModule maps the class
 * onto ViewModel under @HiltViewModelMap, and KeyModule adds its key under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class RoadTripsFragmentViewModel_HiltModules {
  private RoadTripsFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RoadTripsFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key equals the fully qualified name of RoadTripsFragmentViewModel, so it stays correct
      // only while that class keeps this package and name.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel";
    }
  }
}
