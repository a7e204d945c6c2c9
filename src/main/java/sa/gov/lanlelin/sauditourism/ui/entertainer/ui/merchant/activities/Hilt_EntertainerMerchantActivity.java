/*
 * Injects EntertainerMerchantActivity's dependencies once a Context exists. The constructor
 * registers a listener, the listener calls inject(), and inject() passes this activity to the
 * generated component.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EntertainerMerchantActivity extends BaseActivity {
  /**
   * Set before injecting, so later inject() calls become no-ops.
   */
  private boolean injected = false;

  public Hilt_EntertainerMerchantActivity() {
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
      ((EntertainerMerchantActivity_GeneratedInjector) generatedComponent()).injectEntertainerMerchantActivity((EntertainerMerchantActivity) this);
    }
  }
}
