/*
 * Supplies GetTopDealsServiceApi instances made from a GetTopDealsApi client and a DealsDao. Both
 * come from providers at the time get() is called and are passed on through newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopDealsApi;
import sa.gov.lanlelin.sauditourism.repository.local.DealsDao;

public final class GetTopDealsServiceApi_Factory implements Provider<GetTopDealsServiceApi> {
  private final Provider<GetTopDealsApi> getTopDealsApiProvider;

  private final Provider<DealsDao> dealsDaoProvider;

  /**
   * Nothing is resolved here, so a null provider shows up as a NullPointerException only when
   * get() runs.
   */
  public GetTopDealsServiceApi_Factory(Provider<GetTopDealsApi> getTopDealsApiProvider,
      Provider<DealsDao> dealsDaoProvider) {
    this.getTopDealsApiProvider = getTopDealsApiProvider;
    this.dealsDaoProvider = dealsDaoProvider;
  }

  @Override
  public GetTopDealsServiceApi get() {
    // Each call builds one new service, and the deals DAO provider is queried after the API
    // provider.
    return newInstance(getTopDealsApiProvider.get(), dealsDaoProvider.get());
  }

  public static GetTopDealsServiceApi_Factory create(
      Provider<GetTopDealsApi> getTopDealsApiProvider, Provider<DealsDao> dealsDaoProvider) {
    return new GetTopDealsServiceApi_Factory(getTopDealsApiProvider, dealsDaoProvider);
  }

  public static GetTopDealsServiceApi newInstance(GetTopDealsApi getTopDealsApi,
      DealsDao dealsDao) {
    return new GetTopDealsServiceApi(getTopDealsApi, dealsDao);
  }
}
