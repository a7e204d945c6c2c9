/*
 * Builds a FavoritesViewModel from a favorites service API, taken from an a_2 holder passed to
 * create() or to the constructor. newInstance() calls the constructor directly, for callers that
 * already have the service.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetFavoritesServiceApi;

public final class FavoritesViewModel_Factory implements a_2 {
  private final a_2<GetFavoritesServiceApi> getFavoritesServiceApiProvider;

  public FavoritesViewModel_Factory(
      a_2<GetFavoritesServiceApi> getFavoritesServiceApiProvider) {
    this.getFavoritesServiceApiProvider = getFavoritesServiceApiProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The holder is read on every call, so each get() returns a new view model.
    return newInstance(getFavoritesServiceApiProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      a_2<GetFavoritesServiceApi> getFavoritesServiceApiProvider) {
    return new FavoritesViewModel_Factory(getFavoritesServiceApiProvider);
  }

  public static FavoritesViewModel newInstance(GetFavoritesServiceApi getFavoritesServiceApi) {
    return new FavoritesViewModel(getFavoritesServiceApi);
  }
}
