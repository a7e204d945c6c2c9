/*
 * Builds OnBoardingViewModel instances: the factory holds a provider of the loyalty service API,
 * and each get asks that provider for an API and passes it to newInstance, which runs the view
 * model constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyServiceApi;

public final class OnBoardingViewModel_Factory implements Provider {
  private final Provider<GetLoyaltyServiceApi> loyaltyServiceApiProvider;

  public OnBoardingViewModel_Factory(Provider<GetLoyaltyServiceApi> loyaltyServiceApiProvider) {
    this.loyaltyServiceApiProvider = loyaltyServiceApiProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call builds a new view model from whatever API object the provider returns.
    return newInstance(loyaltyServiceApiProvider.get());
  }

  /**
   * Equivalent to the constructor; it wraps the given provider in a new factory.
   */
  public static OnBoardingViewModel_Factory create(
      Provider<GetLoyaltyServiceApi> loyaltyServiceApiProvider) {
    return new OnBoardingViewModel_Factory(loyaltyServiceApiProvider);
  }

  public static OnBoardingViewModel newInstance(GetLoyaltyServiceApi loyaltyServiceApi) {
    return new OnBoardingViewModel(loyaltyServiceApi);
  }
}
