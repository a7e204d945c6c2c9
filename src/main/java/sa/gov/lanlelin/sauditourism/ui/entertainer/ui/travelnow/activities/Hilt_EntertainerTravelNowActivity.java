/*
 * Injects EntertainerTravelNowActivity's dependencies once its Context is available: the
 * constructor-registered listener calls inject(), which passes this activity to the generated
 * component behind a run-once flag.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EntertainerTravelNowActivity extends BaseActivity {
  /**
   * Flipped to true before the component call, so inject() does its work only once.
   */
  private boolean injected = false;

  public Hilt_EntertainerTravelNowActivity() {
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
    if (!injected) {
      injected = true;
      ((EntertainerTravelNowActivity_GeneratedInjector) generatedComponent()).injectEntertainerTravelNowActivity((EntertainerTravelNowActivity) this);
    }
  }
}
