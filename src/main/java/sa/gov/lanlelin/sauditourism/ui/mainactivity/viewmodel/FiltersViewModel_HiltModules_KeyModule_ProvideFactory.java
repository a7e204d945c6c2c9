/*
 * Exposes the FiltersViewModel key string through the Provider interface. Both get and provide
 * read it from FiltersViewModel_HiltModules.KeyModule and pass it to Preconditions.b before
 * returning it. The create method returns one shared factory instance held by InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel;

import dagger.internal.Preconditions;

import inject.Provider;

public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = FiltersViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final FiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
