/*
 * Yields the DiscoveryDestinationFragmentViewModel key string. get() calls the static provide(),
 * which reads KeyModule.provide(), passes the value through Preconditions.b and returns it.
 * create() returns the one instance stored in InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class DiscoveryDestinationFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoveryDestinationFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DiscoveryDestinationFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This field is set when InstanceHolder is first loaded, so every create() call returns this
     * single object.
     */
    private static final DiscoveryDestinationFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryDestinationFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
