/*
 * Holds two Hilt bindings for WhoAreYouTravelingWithViewModel: BindsModule enters it into the
 * HiltViewModelMap as a ViewModel, and KeyModule supplies the string key for that map entry.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class WhoAreYouTravelingWithViewModel_HiltModules {
  private WhoAreYouTravelingWithViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(WhoAreYouTravelingWithViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so moving or renaming the class
     * requires this string to change with it.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhoAreYouTravelingWithViewModel";
    }
  }
}
