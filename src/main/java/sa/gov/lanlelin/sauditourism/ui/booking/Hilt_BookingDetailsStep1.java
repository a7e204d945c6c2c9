/*
 * Base activity for BookingDetailsStep1 that sets up Hilt member injection. Its constructor
 * registers a listener that calls inject() once a context becomes available.
 */
package sa.gov.lanlelin.sauditourism.ui.booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_BookingDetailsStep1 extends BaseActivity {
  private boolean injected = false;

  public Hilt_BookingDetailsStep1() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BookingDetailsStep1.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to at most one run even if inject() is reached again. The component
    // must implement BookingDetailsStep1_GeneratedInjector, or the cast fails.
    if (!injected) {
      injected = true;
      ( (BookingDetailsStep1_GeneratedInjector) this.generatedComponent()).injectBookingDetailsStep1((BookingDetailsStep1) this);
    }
  }
}
