/*
 * Produces GetFavoritesServiceApi instances that combine a remote GetFavoritesApi with three local
 * DAOs: FavoritesParentDao, FavoritesManagerDao and FavoritesManagerLocalDao. Each dependency has
 * its own provider, captured by the constructor or by create. get() resolves all four in that
 * order and then calls newInstance. The sequence is repeated in the constructor, create and
 * newInstance and has to match the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetFavoritesApi;
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerDao;
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerLocalDao;
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesParentDao;

public final class GetFavoritesServiceApi_Factory implements Provider<GetFavoritesServiceApi> {
  private final Provider<GetFavoritesApi> getFavoritesApiProvider;

  private final Provider<FavoritesParentDao> favoritesParentDaoProvider;

  private final Provider<FavoritesManagerDao> favoritesManagerDaoProvider;

  /**
   * Fourth dependency, separate from favoritesManagerDaoProvider despite the similar name.
   */
  private final Provider<FavoritesManagerLocalDao> favoritesManagerLocalDaoProvider;

  public GetFavoritesServiceApi_Factory(Provider<GetFavoritesApi> getFavoritesApiProvider,
      Provider<FavoritesParentDao> favoritesParentDaoProvider,
      Provider<FavoritesManagerDao> favoritesManagerDaoProvider,
      Provider<FavoritesManagerLocalDao> favoritesManagerLocalDaoProvider) {
    this.getFavoritesApiProvider = getFavoritesApiProvider;
    this.favoritesParentDaoProvider = favoritesParentDaoProvider;
    this.favoritesManagerDaoProvider = favoritesManagerDaoProvider;
    this.favoritesManagerLocalDaoProvider = favoritesManagerLocalDaoProvider;
  }

  @Override
  public GetFavoritesServiceApi get() {
    // Resolves every provider again on each call and returns a new service, so this factory never
    // reuses an instance.
    return newInstance(getFavoritesApiProvider.get(), favoritesParentDaoProvider.get(), favoritesManagerDaoProvider.get(), favoritesManagerLocalDaoProvider.get());
  }

  public static GetFavoritesServiceApi_Factory create(
      Provider<GetFavoritesApi> getFavoritesApiProvider,
      Provider<FavoritesParentDao> favoritesParentDaoProvider,
      Provider<FavoritesManagerDao> favoritesManagerDaoProvider,
      Provider<FavoritesManagerLocalDao> favoritesManagerLocalDaoProvider) {
    return new GetFavoritesServiceApi_Factory(getFavoritesApiProvider, favoritesParentDaoProvider, favoritesManagerDaoProvider, favoritesManagerLocalDaoProvider);
  }

  /**
   * Static entry used by get(); callers that already hold all four dependencies can call it
   * directly, passing them in the same order.
   */
  public static GetFavoritesServiceApi newInstance(GetFavoritesApi getFavoritesApi,
      FavoritesParentDao favoritesParentDao, FavoritesManagerDao favoritesManagerDao,
      FavoritesManagerLocalDao favoritesManagerLocalDao) {
    return new GetFavoritesServiceApi(getFavoritesApi, favoritesParentDao, favoritesManagerDao, favoritesManagerLocalDao);
  }
}
