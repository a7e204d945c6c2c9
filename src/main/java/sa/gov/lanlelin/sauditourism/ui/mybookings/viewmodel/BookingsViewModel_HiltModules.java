/*
 * Registers BookingsViewModel with Hilt's view-model map: KeyModule supplies its string key and
 * BindsModule binds the class as a ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class BookingsViewModel_HiltModules {
  private BookingsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is exactly BookingsViewModel's fully qualified name, so renaming or moving the
      // class means updating this string.
      return "sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel.BookingsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(BookingsViewModel vm);
  }
}
