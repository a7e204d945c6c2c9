/*
 * Builds GetGuideToSaudiServiceApi objects from a remote GetGuideToSaudiApi client and a local
 * GuideToSaudiDao, each supplied through a Provider. The constructor and create() only store the
 * two providers, so neither dependency is resolved until get() runs. get() then takes one value
 * from each provider and hands them to newInstance, which calls the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetGuideToSaudiApi;
import sa.gov.lanlelin.sauditourism.repository.local.GuideToSaudiDao;

public final class GetGuideToSaudiServiceApi_Factory implements Provider<GetGuideToSaudiServiceApi> {
  private final Provider<GetGuideToSaudiApi> getGuideToSaudiApiProvider;

  private final Provider<GuideToSaudiDao> guideToSaudiDaoProvider;

  public GetGuideToSaudiServiceApi_Factory(
      Provider<GetGuideToSaudiApi> getGuideToSaudiApiProvider,
      Provider<GuideToSaudiDao> guideToSaudiDaoProvider) {
    this.getGuideToSaudiApiProvider = getGuideToSaudiApiProvider;
    this.guideToSaudiDaoProvider = guideToSaudiDaoProvider;
  }

  @Override
  public GetGuideToSaudiServiceApi get() {
    // Both providers are asked again on every call, the API first and then the DAO, because Java
    // evaluates arguments left to right. Each call returns a new service object, since this class
    // caches nothing.
    return newInstance(getGuideToSaudiApiProvider.get(), guideToSaudiDaoProvider.get());
  }

  public static GetGuideToSaudiServiceApi_Factory create(
      Provider<GetGuideToSaudiApi> getGuideToSaudiApiProvider,
      Provider<GuideToSaudiDao> guideToSaudiDaoProvider) {
    return new GetGuideToSaudiServiceApi_Factory(getGuideToSaudiApiProvider, guideToSaudiDaoProvider);
  }

  public static GetGuideToSaudiServiceApi newInstance(GetGuideToSaudiApi getGuideToSaudiApi,
      GuideToSaudiDao guideToSaudiDao) {
    return new GetGuideToSaudiServiceApi(getGuideToSaudiApi, guideToSaudiDao);
  }
}
