/*
 * Registers PackagesFragmentViewModel with Hilt's view-model lookup: BindsModule binds the
 * concrete class to ViewModel under @HiltViewModelMap, and KeyModule contributes its key under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PackagesFragmentViewModel_HiltModules {
  private PackagesFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PackagesFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Spelled as the fully qualified name of PackagesFragmentViewModel; it must be updated
      // together with any rename or move of that class.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.PackagesFragmentViewModel";
    }
  }
}
