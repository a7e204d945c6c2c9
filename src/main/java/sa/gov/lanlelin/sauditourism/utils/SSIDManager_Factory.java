/*
 * Creates SSIDManager objects for the injection graph. Each get pulls a MainActivityViewModel from
 * the held provider and passes it through newInstance to the SSIDManager constructor. The static
 * create method only wraps the provider in a new factory.
 */
package sa.gov.lanlelin.sauditourism.utils;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel;

public final class SSIDManager_Factory implements InstanceProvider {
  private final InstanceProvider<MainActivityViewModel> mainActivityViewModelProvider;

  public SSIDManager_Factory(InstanceProvider<MainActivityViewModel> mainActivityViewModelProvider) {
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
  }

  @Override
  public SSIDManager get() {
    // Each call builds a new SSIDManager around whatever view model the provider returns at that
    // moment.
    return newInstance(mainActivityViewModelProvider.get());
  }

  public static SSIDManager_Factory create(
      InstanceProvider<MainActivityViewModel> mainActivityViewModelProvider) {
    return new SSIDManager_Factory(mainActivityViewModelProvider);
  }

  public static SSIDManager newInstance(MainActivityViewModel mainActivityViewModel) {
    return new SSIDManager(mainActivityViewModel);
  }
}
