/*
 * Supplies ViewAllDestinationsViewModel instances through one shared, stateless factory: create
 * returns the holder's single instance, and each get call builds a new view model through
 * newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import j7.a_2;

public final class ViewAllDestinationsViewModel_Factory implements a_2<ViewAllDestinationsViewModel> {
  @Override
  public ViewAllDestinationsViewModel get() {
    return newInstance();
  }

  public static ViewAllDestinationsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewAllDestinationsViewModel newInstance() {
    return new ViewAllDestinationsViewModel();
  }

  /**
   * The JVM initializes the shared factory when this holder class is first used, for example by a
   * create call.
   */
  public static final class InstanceHolder {
    private static final ViewAllDestinationsViewModel_Factory INSTANCE = new ViewAllDestinationsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
