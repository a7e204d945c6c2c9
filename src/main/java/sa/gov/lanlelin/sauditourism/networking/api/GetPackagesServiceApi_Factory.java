/*
 * Produces GetPackagesServiceApi instances by pairing a GetTopPackagesApi client with a
 * TopPackagesDao. The two providers are kept from construction and only queried when get() runs,
 * after which newInstance invokes the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopPackagesApi;
import sa.gov.lanlelin.sauditourism.repository.local.TopPackagesDao;

public final class GetPackagesServiceApi_Factory implements Provider<GetPackagesServiceApi> {
  private final Provider<GetTopPackagesApi> getTopPackagesApiProvider;

  private final Provider<TopPackagesDao> topPackagesDaoProvider;

  public GetPackagesServiceApi_Factory(Provider<GetTopPackagesApi> getTopPackagesApiProvider,
      Provider<TopPackagesDao> topPackagesDaoProvider) {
    this.getTopPackagesApiProvider = getTopPackagesApiProvider;
    this.topPackagesDaoProvider = topPackagesDaoProvider;
  }

  @Override
  public GetPackagesServiceApi get() {
    // Each call makes two provider lookups, API then DAO, and builds one new service, with nothing
    // cached between calls.
    return newInstance(getTopPackagesApiProvider.get(), topPackagesDaoProvider.get());
  }

  public static GetPackagesServiceApi_Factory create(
      Provider<GetTopPackagesApi> getTopPackagesApiProvider,
      Provider<TopPackagesDao> topPackagesDaoProvider) {
    return new GetPackagesServiceApi_Factory(getTopPackagesApiProvider, topPackagesDaoProvider);
  }

  public static GetPackagesServiceApi newInstance(GetTopPackagesApi getTopPackagesApi,
      TopPackagesDao topPackagesDao) {
    // The argument order must match the service constructor, with the remote client first and the
    // DAO second.
    return new GetPackagesServiceApi(getTopPackagesApi, topPackagesDao);
  }
}
