/*
 * Gives the city details activity its dependencies at most once: a listener registered in the
 * constructor runs inject() when the context becomes available, and inject() passes this activity,
 * cast to EntertainerCityDetailsActivity, to the injector interface obtained from
 * generatedComponent().
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EntertainerCityDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EntertainerCityDetailsActivity() {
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
    // Set before the injector call, so later or re-entrant calls return early even if injection
    // throws.
    injected = true;
    ((EntertainerCityDetailsActivity_GeneratedInjector) generatedComponent()).injectEntertainerCityDetailsActivity((EntertainerCityDetailsActivity) this);
  }
}
