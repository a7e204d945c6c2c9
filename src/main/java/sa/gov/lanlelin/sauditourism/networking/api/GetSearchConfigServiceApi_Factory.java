/*
 * Assembles a GetSearchConfigServiceApi from two remote clients, a search-configuration API and a
 * global-search API, both supplied by providers. get() resolves the configuration provider first,
 * then the global-search one, and passes the pair to newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetGlobalSearchApi;
import sa.gov.lanlelin.sauditourism.networking.remote.GetSearchConfigApi;

public final class GetSearchConfigServiceApi_Factory implements Provider<GetSearchConfigServiceApi> {
  private final Provider<GetSearchConfigApi> getSearchConfigApiProvider;

  /**
   * The global-search client goes into the same service as the configuration client, so one
   * service object depends on both remote APIs.
   */
  private final Provider<GetGlobalSearchApi> getGlobalSearchApiProvider;

  public GetSearchConfigServiceApi_Factory(Provider<GetSearchConfigApi> getSearchConfigApiProvider,
      Provider<GetGlobalSearchApi> getGlobalSearchApiProvider) {
    this.getSearchConfigApiProvider = getSearchConfigApiProvider;
    this.getGlobalSearchApiProvider = getGlobalSearchApiProvider;
  }

  @Override
  public GetSearchConfigServiceApi get() {
    return newInstance(getSearchConfigApiProvider.get(), getGlobalSearchApiProvider.get());
  }

  public static GetSearchConfigServiceApi_Factory create(
      Provider<GetSearchConfigApi> getSearchConfigApiProvider,
      Provider<GetGlobalSearchApi> getGlobalSearchApiProvider) {
    return new GetSearchConfigServiceApi_Factory(getSearchConfigApiProvider, getGlobalSearchApiProvider);
  }

  public static GetSearchConfigServiceApi newInstance(GetSearchConfigApi getSearchConfigApi,
      GetGlobalSearchApi getGlobalSearchApi) {
    // The parameter order here fixes which client the service constructor receives first. Any
    // change to that constructor must be mirrored here and in get().
    return new GetSearchConfigServiceApi(getSearchConfigApi, getGlobalSearchApi);
  }
}
