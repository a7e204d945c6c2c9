/*
 * Base class for GlobalSearchViewAllActivity that registers a context-available listener during
 * construction, so dependency injection runs when the activity's context becomes available.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_GlobalSearchViewAllActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_GlobalSearchViewAllActivity() {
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
    // The flag is set before injecting, so any later call returns early; the cast requires this
    // instance to be a GlobalSearchViewAllActivity.
    injected = true;
    ((GlobalSearchViewAllActivity_GeneratedInjector) generatedComponent()).injectGlobalSearchViewAllActivity((GlobalSearchViewAllActivity) this);
  }
}
