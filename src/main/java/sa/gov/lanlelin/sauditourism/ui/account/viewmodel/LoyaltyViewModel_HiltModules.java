/*
 * Registers LoyaltyViewModel with Hilt's view-model map. One nested module binds the class as a
 * ViewModel and the other supplies its map key.
 */
package sa.gov.lanlelin.sauditourism.ui.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LoyaltyViewModel_HiltModules {
  private LoyaltyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match LoyaltyViewModel's fully qualified class name.
      return "sa.gov.lanlelin.sauditourism.ui.account.viewmodel.LoyaltyViewModel";
    }
  }
}
