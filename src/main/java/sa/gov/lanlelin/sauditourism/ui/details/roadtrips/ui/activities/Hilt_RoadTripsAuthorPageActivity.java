/*
 * Injects RoadTripsAuthorPageActivity's dependencies as soon as its context is available: the
 * constructor registers a listener, and that listener calls inject, which hands this activity to
 * the component's injector.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_RoadTripsAuthorPageActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RoadTripsAuthorPageActivity() {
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
    // Later calls return here, so injection runs at most once per activity instance.
    if (injected) {
      return;
    }
    // The flag is set before the injector runs, so a re-entrant call returns early, and it stays
    // set even if injection throws.
    injected = true;
    ((RoadTripsAuthorPageActivity_GeneratedInjector) generatedComponent()).injectRoadTripsAuthorPageActivity((RoadTripsAuthorPageActivity) this);
  }
}
