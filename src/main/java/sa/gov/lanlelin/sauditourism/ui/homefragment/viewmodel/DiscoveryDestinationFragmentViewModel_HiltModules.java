/*
 * Pairs two modules for DiscoveryDestinationFragmentViewModel. KeyModule returns its fully
 * qualified class name under HiltViewModelMap.KeySet, and BindsModule binds it as a ViewModel
 * under HiltViewModelMap.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DiscoveryDestinationFragmentViewModel_HiltModules {
  private DiscoveryDestinationFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // This key string must equal the view model's fully qualified class name in this package.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DiscoveryDestinationFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryDestinationFragmentViewModel viewModel);
  }
}
