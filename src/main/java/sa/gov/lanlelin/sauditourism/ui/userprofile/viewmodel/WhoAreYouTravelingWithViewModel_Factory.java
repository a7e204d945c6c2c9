/*
 * Supplies WhoAreYouTravelingWithViewModel objects through Provider: create() always returns the
 * same shared factory, while get() and newInstance() each construct a new view model on every
 * call.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel;

import inject.Provider;

public final class WhoAreYouTravelingWithViewModel_Factory implements Provider {
  @Override
  public WhoAreYouTravelingWithViewModel get() {
    return newInstance();
  }

  public static WhoAreYouTravelingWithViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhoAreYouTravelingWithViewModel newInstance() {
    return new WhoAreYouTravelingWithViewModel();
  }

  /**
   * Its INSTANCE is created by the JVM once, when create() first reads it, and is then reused.
   */
  public static final class InstanceHolder {
    private static final WhoAreYouTravelingWithViewModel_Factory INSTANCE = new WhoAreYouTravelingWithViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
