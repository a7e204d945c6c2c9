/*
 * Supplies the PaymentViewModel key string through a_2. get delegates to provide, which reads
 * PaymentViewModel_HiltModules.KeyModule on each call.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time; class loading builds it once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PaymentViewModel_HiltModules.KeyModule.provide();
    // The key is handed to Preconditions.b and then returned unchanged.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
