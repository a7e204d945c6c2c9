/*
 * Injects RoadTripsMapDetailsActivity's dependencies once its context is ready: the constructor
 * adds a listener whose callback calls inject, and inject passes this activity to the injector it
 * obtains from generatedComponent().
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_RoadTripsMapDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RoadTripsMapDetailsActivity() {
    super();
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
    // A second call, whether from the listener or from a caller of the public inject, does nothing
    // once the flag is set.
    if (injected) {
      return;
    }
    injected = true;
    ((RoadTripsMapDetailsActivity_GeneratedInjector) generatedComponent()).injectRoadTripsMapDetailsActivity((RoadTripsMapDetailsActivity) this);
  }
}
