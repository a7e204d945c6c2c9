/*
 * Exposes the ViewAllDestinationsViewModel key as a provider: provide reads the string from
 * KeyModule and passes it to Preconditions.b before returning it, and get simply delegates to
 * provide.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import dagger.internal.Preconditions;

import j7.a_2;

public final class ViewAllDestinationsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance, because the factory keeps no state of its own.
   */
  public static ViewAllDestinationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ViewAllDestinationsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ViewAllDestinationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAllDestinationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
