/*
 * Produces GetAttractionsServiceApi instances that combine a GetAttractionsApi with a
 * TopAttractionsDao. The factory stores one provider for each, resolves both inside get() and
 * forwards them to newInstance, which invokes the service constructor. create offers the same
 * construction as a static call.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAttractionsApi;
import sa.gov.lanlelin.sauditourism.repository.local.TopAttractionsDao;

public final class GetAttractionsServiceApi_Factory implements Provider<GetAttractionsServiceApi> {
  private final Provider<GetAttractionsApi> getAttractionsApiProvider;

  /**
   * Resolved after the API provider within the same get() call, because Java evaluates arguments
   * from left to right.
   */
  private final Provider<TopAttractionsDao> attractionsDaoProvider;

  public GetAttractionsServiceApi_Factory(Provider<GetAttractionsApi> getAttractionsApiProvider,
      Provider<TopAttractionsDao> attractionsDaoProvider) {
    this.getAttractionsApiProvider = getAttractionsApiProvider;
    this.attractionsDaoProvider = attractionsDaoProvider;
  }

  @Override
  public GetAttractionsServiceApi get() {
    return newInstance(getAttractionsApiProvider.get(), attractionsDaoProvider.get());
  }

  public static GetAttractionsServiceApi_Factory create(
      Provider<GetAttractionsApi> getAttractionsApiProvider,
      Provider<TopAttractionsDao> attractionsDaoProvider) {
    return new GetAttractionsServiceApi_Factory(getAttractionsApiProvider, attractionsDaoProvider);
  }

  /**
   * Parameter order mirrors the service constructor: API, then DAO.
   */
  public static GetAttractionsServiceApi newInstance(GetAttractionsApi getAttractionsApi,
      TopAttractionsDao attractionsDao) {
    return new GetAttractionsServiceApi(getAttractionsApi, attractionsDao);
  }
}
