/*
 * Base activity for BookingDetailsStep3 that sets up Hilt member injection. Its constructor
 * registers a listener that calls inject() once a context becomes available.
 */
package sa.gov.lanlelin.sauditourism.ui.booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_BookingDetailsStep3 extends BaseActivity {
  private boolean injected = false;

  public Hilt_BookingDetailsStep3() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BookingDetailsStep3.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to at most one run even if inject() is reached again. The component
    // must implement BookingDetailsStep3_GeneratedInjector, or the cast fails.
    if (!injected) {
      injected = true;
      ( (BookingDetailsStep3_GeneratedInjector) this.generatedComponent()).injectBookingDetailsStep3((BookingDetailsStep3) this);
    }
  }
}
