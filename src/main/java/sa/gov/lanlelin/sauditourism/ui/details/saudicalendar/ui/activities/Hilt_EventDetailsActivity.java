/*
 * Injects EventDetailsActivity's dependencies once a context is available. The constructor
 * registers a listener that calls inject(), and inject() runs the injection only once.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EventDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EventDetailsActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((EventDetailsActivity_GeneratedInjector) generatedComponent()).injectEventDetailsActivity((EventDetailsActivity) this);
    }
  }
}
