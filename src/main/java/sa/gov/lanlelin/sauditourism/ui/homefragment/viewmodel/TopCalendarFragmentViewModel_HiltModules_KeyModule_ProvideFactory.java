/*
 * Provides the top-calendar view-model key read from
 * TopCalendarFragmentViewModel_HiltModules.KeyModule, through get() or the static provide(). It
 * keeps no state, so create() always returns the one shared instance.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class TopCalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopCalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Only the module holds the literal; this call forwards it unchanged to both entry points.
    String key = TopCalendarFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TopCalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopCalendarFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
