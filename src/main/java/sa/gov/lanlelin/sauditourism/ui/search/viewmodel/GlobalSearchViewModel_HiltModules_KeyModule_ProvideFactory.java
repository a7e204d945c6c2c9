/*
 * Supplies the GlobalSearchViewModel key string through one shared provider object: create returns
 * the InstanceHolder singleton, get delegates to the static provide, and provide fetches the key
 * from KeyModule and passes it to Preconditions.b before returning it.
 */
package sa.gov.lanlelin.sauditourism.ui.search.viewmodel;

import dagger.internal.Preconditions;

import inject.InstanceProvider;

public final class GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GlobalSearchViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, following Java's lazy
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
