/*
 * Injects EntertainerMerchantMoreLocationsActivity's dependencies when a Context becomes
 * available. The constructor registers a listener that calls inject(), and inject() hands this
 * activity to the generated component just once.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EntertainerMerchantMoreLocationsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EntertainerMerchantMoreLocationsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection runs on context availability, before the
    // subclass can use its fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeated calls, from the listener or elsewhere, inject at most once per instance.
    if (!injected) {
      injected = true;
      ((EntertainerMerchantMoreLocationsActivity_GeneratedInjector) generatedComponent()).injectEntertainerMerchantMoreLocationsActivity((EntertainerMerchantMoreLocationsActivity) this);
    }
  }
}
