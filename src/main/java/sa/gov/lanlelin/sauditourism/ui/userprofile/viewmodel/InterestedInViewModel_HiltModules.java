/*
 * Holds two Hilt bindings for InterestedInViewModel: BindsModule enters it into the
 * HiltViewModelMap as a ViewModel, and KeyModule supplies the key for that entry.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InterestedInViewModel_HiltModules {
  private InterestedInViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(InterestedInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string matches the view model's fully qualified class name, so moving or renaming the
     * class means updating it.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.InterestedInViewModel";
    }
  }
}
