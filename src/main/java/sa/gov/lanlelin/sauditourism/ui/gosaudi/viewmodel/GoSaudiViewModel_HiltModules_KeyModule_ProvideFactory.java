/*
 * Supplies the GoSaudiViewModel key string. get() and the static provide() both read
 * KeyModule.provide(), pass the value through Preconditions.b and return it. create() returns one
 * shared instance held in InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class GoSaudiViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static GoSaudiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GoSaudiViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field when InstanceHolder is first touched, so every create() call returns
     * this same object.
     */
    private static final GoSaudiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoSaudiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
