/*
 * Registers EssentialsViewModel with Hilt's view-model map. KeyModule returns the class's fully
 * qualified name as its key, and BindsModule binds the concrete view model to the ViewModel type
 * under that key.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EssentialsViewModel_HiltModules {
  private EssentialsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EssentialsViewModel vm);
  }
}
