/*
 * Declares CityDetailsViewModel's entry in the ViewModel map. BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies its key. Private constructors stop either nested class
 * from being instantiated.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CityDetailsViewModel_HiltModules {
  private CityDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method has no body; it only declares that the city details view model is
     * offered as a ViewModel map entry.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(CityDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // A fixed literal equal to the view model's fully qualified class name.
      return "sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.CityDetailsViewModel";
    }
  }
}
