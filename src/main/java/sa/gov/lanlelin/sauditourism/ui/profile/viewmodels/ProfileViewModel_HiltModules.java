/*
 * Registers ProfileViewModel with Hilt's view-model map: KeyModule supplies its string key and
 * BindsModule binds the class as a ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is exactly ProfileViewModel's fully qualified name, so renaming or moving the
      // class means updating this string.
      return "sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
