/*
 * Creates GetProfileServiceApi instances from a GetProfileApi client and a FavoritesManagerDao,
 * each held as a provider. get() resolves both and passes them to newInstance, which calls the
 * service constructor directly.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetProfileApi;
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerDao;

public final class GetProfileServiceApi_Factory implements Provider<GetProfileServiceApi> {
  private final Provider<GetProfileApi> getProfileApiProvider;

  /**
   * The local dependency here is the favourites DAO, so every profile service built by this class
   * receives favourites storage alongside the profile client.
   */
  private final Provider<FavoritesManagerDao> favoritesManagerDaoProvider;

  public GetProfileServiceApi_Factory(Provider<GetProfileApi> getProfileApiProvider,
      Provider<FavoritesManagerDao> favoritesManagerDaoProvider) {
    this.getProfileApiProvider = getProfileApiProvider;
    this.favoritesManagerDaoProvider = favoritesManagerDaoProvider;
  }

  @Override
  public GetProfileServiceApi get() {
    // The profile API provider is resolved first and the favourites DAO provider second, and each
    // call produces a new service.
    return newInstance(getProfileApiProvider.get(), favoritesManagerDaoProvider.get());
  }

  public static GetProfileServiceApi_Factory create(
      Provider<GetProfileApi> getProfileApiProvider,
      Provider<FavoritesManagerDao> favoritesManagerDaoProvider) {
    return new GetProfileServiceApi_Factory(getProfileApiProvider, favoritesManagerDaoProvider);
  }

  public static GetProfileServiceApi newInstance(GetProfileApi getProfileApi,
      FavoritesManagerDao favoritesManagerDao) {
    return new GetProfileServiceApi(getProfileApi, favoritesManagerDao);
  }
}
