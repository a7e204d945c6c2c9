/*
 * Registers CalenderViewModel with Hilt's view model map. KeyModule returns its key string, and
 * BindsModule exposes the view model as a ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CalenderViewModel_HiltModules {
  private CalenderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the fully qualified class name of CalenderViewModel.
      return "sa.gov.lanlelin.sauditourism.ui.calender.viewmodel.CalenderViewModel"
          ;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(CalenderViewModel vm);
  }
}
