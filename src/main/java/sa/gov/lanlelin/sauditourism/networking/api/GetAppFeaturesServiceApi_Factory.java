/*
 * Builds GetAppFeaturesServiceApi instances that pair a remote GetAppFeaturesApi with a local
 * FeaturesDao. Both come from providers stored at construction and resolved on each get().
 * newInstance then passes them to the service constructor in that order.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAppFeaturesApi;
import sa.gov.lanlelin.sauditourism.repository.local.FeaturesDao;

public final class GetAppFeaturesServiceApi_Factory implements Provider<GetAppFeaturesServiceApi> {
  private final Provider<GetAppFeaturesApi> getAppFeaturesApiProvider;

  /**
   * Local-storage dependency, resolved together with the API provider on every get().
   */
  private final Provider<FeaturesDao> featuresDaoProvider;

  public GetAppFeaturesServiceApi_Factory(Provider<GetAppFeaturesApi> getAppFeaturesApiProvider,
      Provider<FeaturesDao> featuresDaoProvider) {
    this.getAppFeaturesApiProvider = getAppFeaturesApiProvider;
    this.featuresDaoProvider = featuresDaoProvider;
  }

  @Override
  public GetAppFeaturesServiceApi get() {
    return newInstance(getAppFeaturesApiProvider.get(), featuresDaoProvider.get());
  }

  public static GetAppFeaturesServiceApi_Factory create(
      Provider<GetAppFeaturesApi> getAppFeaturesApiProvider,
      Provider<FeaturesDao> featuresDaoProvider) {
    return new GetAppFeaturesServiceApi_Factory(getAppFeaturesApiProvider, featuresDaoProvider);
  }

  /**
   * Argument order must match the service constructor: remote API first, DAO second.
   */
  public static GetAppFeaturesServiceApi newInstance(GetAppFeaturesApi getAppFeaturesApi,
      FeaturesDao featuresDao) {
    return new GetAppFeaturesServiceApi(getAppFeaturesApi, featuresDao);
  }
}
