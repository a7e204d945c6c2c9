/*
 * Base for TripDetailsActivity that runs injection through a context-available listener added in
 * the constructor. inject() hands this instance, cast to TripDetailsActivity, to the component's
 * TripDetailsActivity_GeneratedInjector, at most once.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_TripDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_TripDetailsActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set first, so a second inject() call returns without injecting again.
    injected = true;
    ((TripDetailsActivity_GeneratedInjector) this.generatedComponent()).injectTripDetailsActivity((TripDetailsActivity) this);
  }
}
