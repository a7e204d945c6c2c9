/*
 * Injects RoadTripsDetailsDailyBreakdownActivity's dependencies when its context becomes
 * available: the constructor registers a context listener, and its callback calls inject, which
 * casts generatedComponent() to the matching injector interface.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_RoadTripsDetailsDailyBreakdownActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_RoadTripsDetailsDailyBreakdownActivity() {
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
    ((RoadTripsDetailsDailyBreakdownActivity_GeneratedInjector) generatedComponent()).injectRoadTripsDetailsDailyBreakdownActivity((RoadTripsDetailsDailyBreakdownActivity) this);
  }
}
