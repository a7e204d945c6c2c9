/*
 * Creates CityDetailsToolbarsViewModel instances. Each get() call takes a GetAreaDetailsServiceApi
 * from the stored provider and passes it to the constructor. The static create and newInstance
 * methods let callers build a factory, or a view model directly, without going through get().
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetAreaDetailsServiceApi;

public final class CityDetailsToolbarsViewModel_Factory implements Provider<CityDetailsToolbarsViewModel> {
  /**
   * Kept as a provider, so the area-details API is requested only when a view model is actually
   * built, and again for each one.
   */
  private final Provider<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider;

  public CityDetailsToolbarsViewModel_Factory(
      Provider<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider) {
    this.getAreaDetailsServiceApiProvider = getAreaDetailsServiceApiProvider;
  }

  @Override
  public CityDetailsToolbarsViewModel get() {
    // Each call resolves the API afresh and builds a separate view model.
    return newInstance(getAreaDetailsServiceApiProvider.get());
  }

  /**
   * Returns a new factory for every call, bound to the given provider, rather than a shared
   * singleton.
   */
  public static CityDetailsToolbarsViewModel_Factory create(
      Provider<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider) {
    return new CityDetailsToolbarsViewModel_Factory(getAreaDetailsServiceApiProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies the API object, and it is passed straight to
   * the constructor.
   */
  public static CityDetailsToolbarsViewModel newInstance(
      GetAreaDetailsServiceApi getAreaDetailsServiceApi) {
    return new CityDetailsToolbarsViewModel(getAreaDetailsServiceApi);
  }
}
