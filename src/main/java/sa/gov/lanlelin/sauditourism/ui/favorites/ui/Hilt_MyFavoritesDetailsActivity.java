/*
 * Base for MyFavoritesDetailsActivity that injects it once, from a listener the constructor
 * registers for when a context becomes available. inject() casts generatedComponent() to the
 * matching injector interface and casts this to MyFavoritesDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_MyFavoritesDetailsActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MyFavoritesDetailsActivity() {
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
    // The flag is set before the injector runs, so any repeated call returns without injecting a
    // second time.
    if (!injected) {
      injected = true;
      ((MyFavoritesDetailsActivity_GeneratedInjector) generatedComponent()).injectMyFavoritesDetailsActivity((MyFavoritesDetailsActivity) this);
    }
  }
}
