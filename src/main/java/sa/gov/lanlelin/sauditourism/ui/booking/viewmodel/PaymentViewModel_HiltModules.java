/*
 * Registers PaymentViewModel with Hilt's view model map: KeyModule returns its key string, and
 * BindsModule exposes the view model as a ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the fully qualified class name of PaymentViewModel.
      return "sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.PaymentViewModel"
          ;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
