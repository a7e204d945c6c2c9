/*
 * Builds a GetTopHotelsServiceApi from a GetTopHotelsApi client and a TopHotelsDao. Both
 * dependencies are held as providers from construction and pulled only in get(), which passes them
 * to newInstance and so to the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetTopHotelsApi;
import sa.gov.lanlelin.sauditourism.repository.local.TopHotelsDao;

public final class GetTopHotelsServiceApi_Factory implements Provider<GetTopHotelsServiceApi> {
  private final Provider<GetTopHotelsApi> getTopHotelsApiProvider;

  private final Provider<TopHotelsDao> topHotelsDaoProvider;

  public GetTopHotelsServiceApi_Factory(Provider<GetTopHotelsApi> getTopHotelsApiProvider,
      Provider<TopHotelsDao> topHotelsDaoProvider) {
    this.getTopHotelsApiProvider = getTopHotelsApiProvider;
    this.topHotelsDaoProvider = topHotelsDaoProvider;
  }

  @Override
  public GetTopHotelsServiceApi get() {
    // Both providers are resolved again on every call. If the hotels API provider throws, the DAO
    // provider is never asked.
    return newInstance(getTopHotelsApiProvider.get(), topHotelsDaoProvider.get());
  }

  public static GetTopHotelsServiceApi_Factory create(
      Provider<GetTopHotelsApi> getTopHotelsApiProvider,
      Provider<TopHotelsDao> topHotelsDaoProvider) {
    // This is equivalent to calling the constructor and holds no state of its own.
    return new GetTopHotelsServiceApi_Factory(getTopHotelsApiProvider, topHotelsDaoProvider);
  }

  public static GetTopHotelsServiceApi newInstance(GetTopHotelsApi getTopHotelsApi,
      TopHotelsDao topHotelsDao) {
    return new GetTopHotelsServiceApi(getTopHotelsApi, topHotelsDao);
  }
}
