/*
 * Registers SeeAndDoViewModel with Hilt's view-model map: BindsModule exposes the concrete class
 * as a ViewModel, and KeyModule returns the class's fully qualified name as its map key.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SeeAndDoViewModel_HiltModules {
  private SeeAndDoViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(SeeAndDoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel";
    }
  }
}
