/*
 * Groups two modules for EssentialsFragmentViewModel. KeyModule returns its fully qualified class
 * name under HiltViewModelMap.KeySet, and BindsModule binds it as a ViewModel under
 * HiltViewModelMap.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EssentialsFragmentViewModel_HiltModules {
  private EssentialsFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // This key must match EssentialsFragmentViewModel's fully qualified class name exactly.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.EssentialsFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EssentialsFragmentViewModel viewModel);
  }
}
