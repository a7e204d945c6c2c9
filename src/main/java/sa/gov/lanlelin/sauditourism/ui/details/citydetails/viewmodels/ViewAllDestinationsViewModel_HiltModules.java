/*
 * Registers ViewAllDestinationsViewModel with Hilt's view-model map: BindsModule declares the
 * binding, and KeyModule supplies the string key for it, which is the view model's fully qualified
 * class name.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ViewAllDestinationsViewModel_HiltModules {
  private ViewAllDestinationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ViewAllDestinationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is written out as a literal, so renaming or moving the view model class leaves it
      // stale.
      return "sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.ViewAllDestinationsViewModel";
    }
  }
}
