/*
 * Registers HomeFragmentViewModel with Hilt's view-model lookup: BindsModule maps the concrete
 * class onto ViewModel under @HiltViewModelMap, and KeyModule's provide() contributes its key
 * under @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HomeFragmentViewModel_HiltModules {
  private HomeFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HomeFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns the fully qualified class name of HomeFragmentViewModel; this string must follow
      // the class if its package or name changes.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel";
    }
  }
}
