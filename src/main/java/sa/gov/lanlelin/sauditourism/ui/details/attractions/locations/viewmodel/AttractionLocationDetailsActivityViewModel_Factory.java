/*
 * Supplies AttractionLocationDetailsActivityViewModel instances through the Provider interface.
 * The view model's constructor takes no arguments, so the factory holds no state and create()
 * always hands back one shared factory from InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel;

import j7.Provider;

public final class AttractionLocationDetailsActivityViewModel_Factory implements Provider<AttractionLocationDetailsActivityViewModel> {
  @Override
  public AttractionLocationDetailsActivityViewModel get() {
    // Delegates to newInstance, so each call builds a new view model instead of reusing an earlier
    // one.
    return newInstance();
  }

  /**
   * Returns the same factory on every call, because InstanceHolder creates it only once.
   */
  public static AttractionLocationDetailsActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttractionLocationDetailsActivityViewModel newInstance() {
    return new AttractionLocationDetailsActivityViewModel();
  }

  /**
   * The holder class is initialised on first access, which creates INSTANCE lazily and exactly
   * once through JVM class initialisation.
   */
  public static final class InstanceHolder {
    private static final AttractionLocationDetailsActivityViewModel_Factory INSTANCE = new AttractionLocationDetailsActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
