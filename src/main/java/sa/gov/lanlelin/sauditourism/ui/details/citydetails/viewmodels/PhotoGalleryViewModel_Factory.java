/*
 * Supplies PhotoGalleryViewModel instances through the Provider interface. The view model needs no
 * arguments, so one stateless factory from InstanceHolder serves every caller.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import j7.Provider;

public final class PhotoGalleryViewModel_Factory implements Provider<PhotoGalleryViewModel> {
  @Override
  public PhotoGalleryViewModel get() {
    // Builds a new view model on each call.
    return newInstance();
  }

  public static PhotoGalleryViewModel_Factory create() {
    // Always returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static PhotoGalleryViewModel newInstance() {
    return new PhotoGalleryViewModel();
  }

  /**
   * The holder's class initialisation creates INSTANCE only once, on first access.
   */
  public static final class InstanceHolder {
    private static final PhotoGalleryViewModel_Factory INSTANCE = new PhotoGalleryViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
