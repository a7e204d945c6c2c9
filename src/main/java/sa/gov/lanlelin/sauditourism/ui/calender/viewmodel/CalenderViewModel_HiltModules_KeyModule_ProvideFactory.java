/*
 * Supplies the CalenderViewModel key string through a_2. get delegates to provide, which reads
 * CalenderViewModel_HiltModules.KeyModule on each call.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class CalenderViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time; class loading builds it once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CalenderViewModel_HiltModules.KeyModule.provide();
    // The key is handed to Preconditions.b and then returned unchanged.
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CalenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalenderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
