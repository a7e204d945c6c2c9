/*
 * Supplies the rewards history activity's dependencies once: a listener added in the constructor
 * calls inject() on context availability, which passes this activity, cast to
 * EntertainerRewardsHistoryActivity, to the injector from generatedComponent().
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_EntertainerRewardsHistoryActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_EntertainerRewardsHistoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      // The context argument is ignored; the callback serves only to trigger injection on this
      // activity.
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
    ((EntertainerRewardsHistoryActivity_GeneratedInjector) generatedComponent()).injectEntertainerRewardsHistoryActivity((EntertainerRewardsHistoryActivity) this);
  }
}
