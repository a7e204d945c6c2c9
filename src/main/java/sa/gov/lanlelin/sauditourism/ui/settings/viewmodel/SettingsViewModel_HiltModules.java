/*
 * Registers SettingsViewModel with Hilt's view model map. BindsModule binds the concrete class as
 * a ViewModel, and KeyModule supplies the string key under which it is filed.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "sa.gov.lanlelin.sauditourism.ui.settings.viewmodel.SettingsViewModel";
    }
  }
}
