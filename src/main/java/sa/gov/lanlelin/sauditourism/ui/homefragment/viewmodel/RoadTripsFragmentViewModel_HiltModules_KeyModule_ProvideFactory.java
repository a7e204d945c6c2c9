/*
 * Hands out the road-trips view-model key taken from
 * RoadTripsFragmentViewModel_HiltModules.KeyModule through get() or the static provide(). No
 * fields are held, so create() returns one instance that is built when it is first needed.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class RoadTripsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoadTripsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Forwarding keeps a single source for the key; get() and provide() agree because both reach
    // this one call.
    String key = RoadTripsFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RoadTripsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoadTripsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
