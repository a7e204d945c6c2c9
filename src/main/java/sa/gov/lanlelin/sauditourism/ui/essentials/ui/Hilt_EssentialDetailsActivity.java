/*
 * Injects EssentialDetailsActivity's dependencies when its Context becomes available, via a
 * listener registered in the constructor that calls inject(), which runs the component injection
 * only once.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EssentialDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EssentialDetailsActivity() {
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
    // Without this check, each extra inject() call would inject the fields again.
    if (!injected) {
      injected = true;
      ((EssentialDetailsActivity_GeneratedInjector) generatedComponent()).injectEssentialDetailsActivity((EssentialDetailsActivity) this);
    }
  }
}
