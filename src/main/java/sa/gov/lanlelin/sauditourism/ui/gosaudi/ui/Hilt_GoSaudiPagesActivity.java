/*
 * Base for GoSaudiPagesActivity that injects it through a listener registered in the constructor,
 * which fires once a context exists. inject() casts this to GoSaudiPagesActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_GoSaudiPagesActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_GoSaudiPagesActivity() {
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

  /**
   * Inject this Activity
   */
  @Override
  public void inject() {
    // Setting the flag first turns every later call, from the listener or elsewhere, into a no-op.
    if (!injected) {
      injected = true;
      ((GoSaudiPagesActivity_GeneratedInjector) generatedComponent()).injectGoSaudiPagesActivity((GoSaudiPagesActivity) this);
    }
  }
}
