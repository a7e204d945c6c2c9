/*
 * Builds a UserLocationViewModel, which takes no constructor arguments, so the factory holds no
 * providers and a single shared instance suffices. Every get() call still creates a fresh view
 * model through newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

public final class UserLocationViewModel_Factory implements a_2<UserLocationViewModel> {
  @Override
  public UserLocationViewModel get() {
    return newInstance();
  }

  public static UserLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLocationViewModel newInstance() {
    return new UserLocationViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, and once only, because the JVM initializes a class a
     * single time.
     */
    private static final UserLocationViewModel_Factory INSTANCE = new UserLocationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
