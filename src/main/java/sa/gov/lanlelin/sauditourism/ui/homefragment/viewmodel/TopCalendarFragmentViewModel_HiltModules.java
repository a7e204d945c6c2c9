/*
 * Registers TopCalendarFragmentViewModel with Hilt's view-model lookup. BindsModule binds the
 * class to ViewModel under @HiltViewModelMap, and KeyModule provides its key under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TopCalendarFragmentViewModel_HiltModules {
  private TopCalendarFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TopCalendarFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Spelled as the fully qualified name of TopCalendarFragmentViewModel, with "Calendar" in
      // the view-model name; a typo here would not match the class.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopCalendarFragmentViewModel";
    }
  }
}
