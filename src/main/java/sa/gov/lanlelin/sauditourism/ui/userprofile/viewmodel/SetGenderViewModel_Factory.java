/*
 * Supplies SetGenderViewModel objects through Provider: create() returns one shared factory, while
 * get() and newInstance() construct a new view model every time.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import inject.Provider;

public final class SetGenderViewModel_Factory implements Provider {
  @Override
  public SetGenderViewModel get() {
    return newInstance();
  }

  public static SetGenderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetGenderViewModel newInstance() {
    return new SetGenderViewModel();
  }

  /**
   * The JVM initializes this holder, and so the shared factory, only on first access from
   * create().
   */
  public static final class InstanceHolder {
    private static final SetGenderViewModel_Factory INSTANCE = new SetGenderViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
