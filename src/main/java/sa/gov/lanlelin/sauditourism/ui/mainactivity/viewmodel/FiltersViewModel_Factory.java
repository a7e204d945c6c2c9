/*
 * Supplies FiltersViewModel instances through the Provider interface: create hands back one shared
 * factory, and each get call builds a fresh view model that takes no arguments.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel;

import inject.Provider;

public final class FiltersViewModel_Factory implements Provider<FiltersViewModel> {
  @Override
  public FiltersViewModel get() {
    return newInstance();
  }

  /**
   * The holder class is loaded only on first use, so the single factory is made when create is
   * first called.
   */
  public static FiltersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersViewModel newInstance() {
    return new FiltersViewModel();
  }

  public static final class InstanceHolder {
    private static final FiltersViewModel_Factory INSTANCE = new FiltersViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
