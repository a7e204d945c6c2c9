/*
 * Yields the AnnouncementFragmentViewModel key string. Both get() and the static provide() call
 * KeyModule.provide(), pass the result through Preconditions.b and return it. create() always
 * returns the single instance stored in InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class AnnouncementFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AnnouncementFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first loaded, and it is shared by every
     * create() call.
     */
    private static final AnnouncementFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
