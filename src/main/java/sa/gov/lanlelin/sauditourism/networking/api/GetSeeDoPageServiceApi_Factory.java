/*
 * Produces GetSeeDoPageServiceApi objects from a GetSeeDoPageApi client and a SeeDoPageDao. The
 * constructor and create() only keep the providers, and get() queries them, API then DAO, before
 * newInstance builds the service.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetSeeDoPageApi;
import sa.gov.lanlelin.sauditourism.repository.local.SeeDoPageDao;

public final class GetSeeDoPageServiceApi_Factory implements Provider<GetSeeDoPageServiceApi> {
  private final Provider<GetSeeDoPageApi> getSeeDoPageApiProvider;

  /**
   * The field holds a provider rather than a DAO, so the DAO is obtained on each get() call
   * instead of once when this factory is created.
   */
  private final Provider<SeeDoPageDao> seeDoPageDaoProvider;

  public GetSeeDoPageServiceApi_Factory(Provider<GetSeeDoPageApi> getSeeDoPageApiProvider,
      Provider<SeeDoPageDao> seeDoPageDaoProvider) {
    this.getSeeDoPageApiProvider = getSeeDoPageApiProvider;
    this.seeDoPageDaoProvider = seeDoPageDaoProvider;
  }

  @Override
  public GetSeeDoPageServiceApi get() {
    return newInstance(getSeeDoPageApiProvider.get(), seeDoPageDaoProvider.get());
  }

  public static GetSeeDoPageServiceApi_Factory create(
      Provider<GetSeeDoPageApi> getSeeDoPageApiProvider,
      Provider<SeeDoPageDao> seeDoPageDaoProvider) {
    return new GetSeeDoPageServiceApi_Factory(getSeeDoPageApiProvider, seeDoPageDaoProvider);
  }

  public static GetSeeDoPageServiceApi newInstance(GetSeeDoPageApi getSeeDoPageApi,
      SeeDoPageDao seeDoPageDao) {
    // This is the direct construction path, which skips the providers entirely.
    return new GetSeeDoPageServiceApi(getSeeDoPageApi, seeDoPageDao);
  }
}
