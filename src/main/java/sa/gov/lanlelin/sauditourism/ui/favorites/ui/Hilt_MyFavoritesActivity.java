/*
 * Base for MyFavoritesActivity that runs its injection once, as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject(). The
 * injected flag turns any later call into a no-op. Because inject() casts this to
 * MyFavoritesActivity, any other subclass would fail the cast.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_MyFavoritesActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MyFavoritesActivity() {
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
      ((MyFavoritesActivity_GeneratedInjector) generatedComponent()).injectMyFavoritesActivity((MyFavoritesActivity) this);
    }
  }
}
