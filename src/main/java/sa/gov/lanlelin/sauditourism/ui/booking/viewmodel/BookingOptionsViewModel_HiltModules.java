/*
 * Pairs BookingOptionsViewModel with a string key for Hilt's view model map. KeyModule supplies
 * the key, and BindsModule binds the view model to the ViewModel type.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class BookingOptionsViewModel_HiltModules {
  private BookingOptionsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the fully qualified class name of BookingOptionsViewModel.
      return "sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel"
          ;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(BookingOptionsViewModel vm);
  }
}
