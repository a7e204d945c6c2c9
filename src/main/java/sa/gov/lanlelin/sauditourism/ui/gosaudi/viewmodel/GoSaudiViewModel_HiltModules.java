/*
 * Pairs two holders for GoSaudiViewModel. KeyModule returns the view model's fully qualified class
 * name as its key under HiltViewModelMap.KeySet. BindsModule declares GoSaudiViewModel as a
 * ViewModel under HiltViewModelMap.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class GoSaudiViewModel_HiltModules {
  private GoSaudiViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel.GoSaudiViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(GoSaudiViewModel viewModel);
  }
}
