/*
 * Base for GoSaudiActivity that injects it once, as soon as a context is available. The
 * constructor's listener calls inject(), and the injected flag blocks repeat injection. The cast
 * of this to GoSaudiActivity means only that class may extend it.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_GoSaudiActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_GoSaudiActivity() {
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
    if (!injected) {
      injected = true;
      ((GoSaudiActivity_GeneratedInjector) generatedComponent()).injectGoSaudiActivity((GoSaudiActivity) this);
    }
  }
}
