/*
 * Supplies the EventDetailsActivityViewModel key string as an a_2<String>. The get() method defers
 * to provide(), which reads KeyModule's key and passes it through Preconditions.b before returning
 * it.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class EventDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EventDetailsActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * INSTANCE is built only once, on the first create() call, under the JVM's class-initialization
   * locking, so all callers share it.
   */
  public static final class InstanceHolder {
    private static final EventDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
