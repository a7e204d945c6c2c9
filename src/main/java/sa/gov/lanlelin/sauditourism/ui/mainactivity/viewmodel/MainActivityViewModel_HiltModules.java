/*
 * Registers MainActivityViewModel in Hilt's view model map: BindsModule exposes it as a ViewModel
 * binding, and KeyModule returns its fully qualified class name as the map key.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must follow the view model's package and class name.
      return "sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel";
    }
  }
}
