/*
 * Declares the Hilt wiring for VisaRegulationNonEligibleViewModel. BindsModule binds it into the
 * view model map, and KeyModule returns the string that keys that binding.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class VisaRegulationNonEligibleViewModel_HiltModules {
  private VisaRegulationNonEligibleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(VisaRegulationNonEligibleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key equals the class's fully qualified name, so moving or renaming the view model
      // requires changing this literal too.
      return "sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels.VisaRegulationNonEligibleViewModel";
    }
  }
}
