/*
 * Builds GlobalSearchViewModel instances for the injection framework: get pulls the search-config
 * API from the stored provider and hands it to newInstance, while create and newInstance let
 * callers build the factory or the view model directly without going through a provider.
 */
package sa.gov.lanlelin.sauditourism.ui.search.viewmodel;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.networking.api.GetSearchConfigServiceApi;

public final class GlobalSearchViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<GetSearchConfigServiceApi> getSearchConfigServiceApiProvider;

  public GlobalSearchViewModel_Factory(
      InstanceProvider<GetSearchConfigServiceApi> getSearchConfigServiceApiProvider) {
    this.getSearchConfigServiceApiProvider = getSearchConfigServiceApiProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // The provider is queried again on every get call, so whether successive view models share one
    // API object depends entirely on that provider.
    return newInstance(getSearchConfigServiceApiProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      InstanceProvider<GetSearchConfigServiceApi> getSearchConfigServiceApiProvider) {
    return new GlobalSearchViewModel_Factory(getSearchConfigServiceApiProvider);
  }

  public static GlobalSearchViewModel newInstance(GetSearchConfigServiceApi getSearchConfigServiceApi) {
    return new GlobalSearchViewModel(getSearchConfigServiceApi);
  }
}
