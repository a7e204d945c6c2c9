/*
 * Makes the onboarding activity inject its own dependencies once a context is available: the
 * constructor registers a listener that calls inject, which casts generatedComponent() to
 * OnBoardingActivity_GeneratedInjector to fill in the activity.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_OnBoardingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OnBoardingActivity() {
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
    // The flag turns later calls into no-ops, so the activity is injected at most once.
    if (injected) {
      return;
    }
    injected = true;
    ((OnBoardingActivity_GeneratedInjector) generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) this);
  }
}
