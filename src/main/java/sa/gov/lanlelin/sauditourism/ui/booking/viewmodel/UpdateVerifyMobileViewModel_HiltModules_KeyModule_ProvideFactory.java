/*
 * Exposes the UpdateVerifyMobileViewModel key string through a_2. Both get and provide read it
 * from UpdateVerifyMobileViewModel_HiltModules.KeyModule each time.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class UpdateVerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateVerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UpdateVerifyMobileViewModel_HiltModules.KeyModule.provide();
    // The key is handed to Preconditions.b and then returned unchanged.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UpdateVerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateVerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
