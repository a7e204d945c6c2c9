/*
 * Supplies the essentials view-model key through one shared instance. The instance lives in
 * InstanceHolder, so it is created only when create() first touches that class. get() and
 * provide() both return KeyModule.provide()'s string after passing it to Preconditions.b.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class EssentialsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static EssentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = EssentialsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final EssentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EssentialsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
