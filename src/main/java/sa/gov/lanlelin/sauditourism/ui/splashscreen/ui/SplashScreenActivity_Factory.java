/*
 * Supplies SplashScreenActivity instances that need no constructor arguments. create() returns one
 * shared factory, built lazily through InstanceHolder, and each get() builds a new activity
 * object.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.ui;

import j7.a_2;

public final class SplashScreenActivity_Factory implements a_2<SplashScreenActivity> {
  @Override
  public SplashScreenActivity get() {
    return newInstance();
  }

  public static SplashScreenActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashScreenActivity newInstance() {
    return new SplashScreenActivity();
  }

  public static final class InstanceHolder {
    private static final SplashScreenActivity_Factory INSTANCE = new SplashScreenActivity_Factory();

    private InstanceHolder() {
    }
  }
}
