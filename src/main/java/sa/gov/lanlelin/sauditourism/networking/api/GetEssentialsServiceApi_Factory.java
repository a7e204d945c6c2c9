/*
 * Creates GetEssentialsServiceApi instances from a GetEssentialsHeaderAPI and an EssentialsDao.
 * Both providers are resolved inside get(), header API first, and the results go to newInstance,
 * which calls the service constructor. Apart from the two providers, nothing is kept between
 * calls.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsHeaderAPI;
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsDao;

public final class GetEssentialsServiceApi_Factory implements Provider<GetEssentialsServiceApi> {
  private final Provider<GetEssentialsHeaderAPI> getEssentialsHeaderAPIProvider;

  /**
   * DAO provider; it is not resolved until a service is requested.
   */
  private final Provider<EssentialsDao> essentialsDaoProvider;

  public GetEssentialsServiceApi_Factory(
      Provider<GetEssentialsHeaderAPI> getEssentialsHeaderAPIProvider,
      Provider<EssentialsDao> essentialsDaoProvider) {
    this.getEssentialsHeaderAPIProvider = getEssentialsHeaderAPIProvider;
    this.essentialsDaoProvider = essentialsDaoProvider;
  }

  @Override
  public GetEssentialsServiceApi get() {
    return newInstance(getEssentialsHeaderAPIProvider.get(), essentialsDaoProvider.get());
  }

  public static GetEssentialsServiceApi_Factory create(
      Provider<GetEssentialsHeaderAPI> getEssentialsHeaderAPIProvider,
      Provider<EssentialsDao> essentialsDaoProvider) {
    return new GetEssentialsServiceApi_Factory(getEssentialsHeaderAPIProvider, essentialsDaoProvider);
  }

  /**
   * Parameter order, header API then DAO, matches the service constructor.
   */
  public static GetEssentialsServiceApi newInstance(
      GetEssentialsHeaderAPI getEssentialsHeaderAPI, EssentialsDao essentialsDao) {
    return new GetEssentialsServiceApi(getEssentialsHeaderAPI, essentialsDao);
  }
}
