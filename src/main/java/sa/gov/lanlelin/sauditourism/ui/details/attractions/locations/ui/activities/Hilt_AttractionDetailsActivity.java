/*
 * Injects an AttractionDetailsActivity's dependencies once the activity has a context. The
 * constructor registers a context listener, and that listener calls inject. inject casts the
 * component to AttractionDetailsActivity_GeneratedInjector and passes the activity to it. A flag
 * makes sure this happens at most once.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_AttractionDetailsActivity extends BaseActivity {
  /**
   * Starts false and is never reset, so only the first inject call does any work.
   */
  private boolean injected = false;

  public Hilt_AttractionDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection waits until the activity has a context,
    // rather than running during construction.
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
    // Set before the injector runs, so a re-entrant call returns early. If injection throws, the
    // flag stays true and later calls skip it.
    injected = true;
    AttractionDetailsActivity_GeneratedInjector injector = ((AttractionDetailsActivity_GeneratedInjector) generatedComponent());
    // The cast assumes the runtime class is AttractionDetailsActivity or one of its subclasses.
    // Any other subclass of this class would throw ClassCastException here.
    injector.injectAttractionDetailsActivity((AttractionDetailsActivity) this);
  }
}
