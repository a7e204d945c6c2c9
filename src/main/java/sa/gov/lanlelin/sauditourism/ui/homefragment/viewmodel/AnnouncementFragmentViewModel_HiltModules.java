/*
 * Holds two modules for AnnouncementFragmentViewModel. KeyModule returns the view model's fully
 * qualified class name under HiltViewModelMap.KeySet, and BindsModule binds the view model as a
 * ViewModel under HiltViewModelMap.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AnnouncementFragmentViewModel_HiltModules {
  private AnnouncementFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the view model's fully qualified class name in this package.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.AnnouncementFragmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(AnnouncementFragmentViewModel viewModel);
  }
}
