/*
 * Supplies InterestedInViewModel objects through the Provider interface: create() hands out one
 * shared factory, and get() or newInstance() builds a fresh view model on each call.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import inject.Provider;

public final class InterestedInViewModel_Factory implements Provider {
  @Override
  public InterestedInViewModel get() {
    return newInstance();
  }

  public static InterestedInViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestedInViewModel newInstance() {
    return new InterestedInViewModel();
  }

  /**
   * Holds the shared factory, which the JVM initializes once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final InterestedInViewModel_Factory INSTANCE = new InterestedInViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
