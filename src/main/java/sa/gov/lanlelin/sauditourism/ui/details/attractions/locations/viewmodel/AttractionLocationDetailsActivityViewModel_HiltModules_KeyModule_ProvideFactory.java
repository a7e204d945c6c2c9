/*
 * Serves the AttractionLocationDetailsActivityViewModel map key as a Provider<String>. Both get()
 * and the static provide() read the key from KeyModule, and one stateless instance is shared
 * through InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel;

import dagger.internal.Preconditions;

import j7.Provider;

public final class AttractionLocationDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Every call yields the same constant key, because provide reads a literal.
    return provide();
  }

  public static AttractionLocationDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the shared holder instance, never a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Reads the key from KeyModule so the literal is kept in one place.
    String key = AttractionLocationDetailsActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Lazily creates the single factory on first access to the holder class.
   */
  public static final class InstanceHolder {
    private static final AttractionLocationDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttractionLocationDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
