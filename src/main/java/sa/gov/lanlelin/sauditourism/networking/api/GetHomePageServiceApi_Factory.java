/*
 * Wires a GetHomePageServiceApi from a GetHomePageApi client and a HomePageDao. The constructor
 * and create() only keep the two providers, and get() pulls one value from each and passes them
 * through newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetHomePageApi;
import sa.gov.lanlelin.sauditourism.repository.local.HomePageDao;

public final class GetHomePageServiceApi_Factory implements Provider<GetHomePageServiceApi> {
  private final Provider<GetHomePageApi> getHomePageApiProvider;

  private final Provider<HomePageDao> homePageDaoProvider;

  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * later, when get() dereferences it.
   */
  public GetHomePageServiceApi_Factory(Provider<GetHomePageApi> getHomePageApiProvider,
      Provider<HomePageDao> homePageDaoProvider) {
    this.getHomePageApiProvider = getHomePageApiProvider;
    this.homePageDaoProvider = homePageDaoProvider;
  }

  @Override
  public GetHomePageServiceApi get() {
    return newInstance(getHomePageApiProvider.get(), homePageDaoProvider.get());
  }

  public static GetHomePageServiceApi_Factory create(
      Provider<GetHomePageApi> getHomePageApiProvider, Provider<HomePageDao> homePageDaoProvider) {
    return new GetHomePageServiceApi_Factory(getHomePageApiProvider, homePageDaoProvider);
  }

  public static GetHomePageServiceApi newInstance(GetHomePageApi getHomePageApi,
      HomePageDao homePageDao) {
    // This is a plain constructor call, usable by code that already holds both dependencies and
    // has no providers.
    return new GetHomePageServiceApi(getHomePageApi, homePageDao);
  }
}
