/*
 * Registers EarningPartnersViewModel with Hilt's view-model map: BindsModule binds the class as a
 * ViewModel entry, and KeyModule supplies its fully qualified class name as the key.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EarningPartnersViewModel_HiltModules {
  private EarningPartnersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EarningPartnersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the class's real name for the key to line up with the bound entry.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
       return "sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel.EarningPartnersViewModel";
    }
  }
}
