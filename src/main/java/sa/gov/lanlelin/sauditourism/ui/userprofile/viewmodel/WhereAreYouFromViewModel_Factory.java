/*
 * Supplies WhereAreYouFromViewModel objects through Provider: create() returns a single shared
 * factory, and both get() and newInstance() construct a new view model on every call.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import inject.Provider;

public final class WhereAreYouFromViewModel_Factory implements Provider {
  @Override
  public WhereAreYouFromViewModel get() {
    return newInstance();
  }

  public static WhereAreYouFromViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhereAreYouFromViewModel newInstance() {
    return new WhereAreYouFromViewModel();
  }

  /**
   * Its INSTANCE is built by the JVM once, the first time create() reads it.
   */
  public static final class InstanceHolder {
    private static final WhereAreYouFromViewModel_Factory INSTANCE = new WhereAreYouFromViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
