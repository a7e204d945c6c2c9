/*
 * Registers PackageDetailsActivityViewModel in Hilt's view-model map: the abstract binds method
 * declares the binding, and KeyModule returns its key, the view model's fully qualified class
 * name.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PackageDetailsActivityViewModel_HiltModules {
  private PackageDetailsActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PackageDetailsActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal has to be edited by hand if the view model class is renamed or moved.
      return "sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel.PackageDetailsActivityViewModel";
    }
  }
}
