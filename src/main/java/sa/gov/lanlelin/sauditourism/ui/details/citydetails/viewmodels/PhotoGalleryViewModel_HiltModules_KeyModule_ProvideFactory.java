/*
 * Exposes the PhotoGalleryViewModel map key as a Provider<String>. Both get() and the static
 * provide() read the key from KeyModule, and one stateless factory is shared through
 * InstanceHolder.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import dagger.internal.Preconditions;

import j7.Provider;

public final class PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Every call returns the same constant key.
    return provide();
  }

  public static PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared factory rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key comes from KeyModule so its literal is defined in one place.
    String key = PhotoGalleryViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  /**
   * Holds the factory, created once when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    private static final PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
