/*
 * Injects RoadTripsDetailsActivity's dependencies once a context is available: the constructor
 * adds a listener whose callback calls inject, and inject passes this activity to the component's
 * injector.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_RoadTripsDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RoadTripsDetailsActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    ((RoadTripsDetailsActivity_GeneratedInjector) generatedComponent()).injectRoadTripsDetailsActivity((RoadTripsDetailsActivity) this);
  }
}
