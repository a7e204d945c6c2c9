/*
 * Builds EarningPartnersViewModel instances for the dependency graph: the factory holds a provider
 * of the earning-partners service API, and each get asks that provider for an API and passes it to
 * newInstance, which runs the view model constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyEarningPartnersServiceApi;

public final class EarningPartnersViewModel_Factory implements Provider {
  private final Provider<GetLoyaltyEarningPartnersServiceApi> getLoyaltyEarningPartnersServiceApiProvider;

  public EarningPartnersViewModel_Factory(
      Provider<GetLoyaltyEarningPartnersServiceApi> getLoyaltyEarningPartnersServiceApiProvider) {
    this.getLoyaltyEarningPartnersServiceApiProvider = getLoyaltyEarningPartnersServiceApiProvider;
  }

  @Override
  public EarningPartnersViewModel get() {
    // Each call builds a new view model; which API object it receives is whatever the provider
    // returns at that moment.
    return newInstance(getLoyaltyEarningPartnersServiceApiProvider.get());
  }

  /**
   * Same as calling the constructor; it just wraps the given provider in a new factory.
   */
  public static EarningPartnersViewModel_Factory create(
      Provider<GetLoyaltyEarningPartnersServiceApi> getLoyaltyEarningPartnersServiceApiProvider) {
    return new EarningPartnersViewModel_Factory(getLoyaltyEarningPartnersServiceApiProvider);
  }

  public static EarningPartnersViewModel newInstance(
      GetLoyaltyEarningPartnersServiceApi getLoyaltyEarningPartnersServiceApi) {
    return new EarningPartnersViewModel(getLoyaltyEarningPartnersServiceApi);
  }
}
