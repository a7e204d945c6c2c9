/*
 * Registers SplashScreenViewModel with Hilt's view model map. BindsModule binds the concrete class
 * as a ViewModel, and KeyModule returns the string key that names it.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key equals the view model's fully qualified class name.
      return "sa.gov.lanlelin.sauditourism.ui.splashscreen.viewmodel.SplashScreenViewModel";
    }
  }
}
