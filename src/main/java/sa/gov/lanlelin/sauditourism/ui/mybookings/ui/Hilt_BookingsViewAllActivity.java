/*
 * Base for BookingsViewAllActivity that triggers injection from a context-available listener
 * registered during construction.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_BookingsViewAllActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BookingsViewAllActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Only the first inject call reaches the component's injectBookingsViewAllActivity. The flag
    // is set first, so later calls return without injecting again.
    if (!injected) {
      injected = true;
      ((BookingsViewAllActivity_GeneratedInjector) generatedComponent()).injectBookingsViewAllActivity((BookingsViewAllActivity) this);
    }
  }
}
