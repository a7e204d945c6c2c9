/*
 * Supplies the LoyaltyViewModel map key through the provider interface. Each get() reads the key
 * from LoyaltyViewModel_HiltModules.KeyModule and passes it to Preconditions.b before returning
 * it.
 */
package sa.gov.lanlelin.sauditourism.ui.account.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, since the factory holds no state. The holder class creates it on
  // first use.
  public static LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = LoyaltyViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
