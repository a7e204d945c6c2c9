/*
 * Builds LoyaltyViewModel instances for Hilt. On each get() call it pulls a GetLoyaltyServiceApi
 * from the stored provider and passes it to the constructor through newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.account.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyServiceApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyViewModel_Factory implements a_2 {
  private final a_2<GetLoyaltyServiceApi> loyaltyServiceApiProvider;

  public LoyaltyViewModel_Factory(a_2<GetLoyaltyServiceApi> loyaltyServiceApiProvider) {
    this.loyaltyServiceApiProvider = loyaltyServiceApiProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Builds a new view model on every call and caches nothing here.
    return newInstance(loyaltyServiceApiProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      a_2<GetLoyaltyServiceApi> loyaltyServiceApiProvider) {
    return new LoyaltyViewModel_Factory(loyaltyServiceApiProvider);
  }

  // Lets a caller that already holds the API build the view model without going through a
  // provider.
  public static LoyaltyViewModel newInstance(GetLoyaltyServiceApi loyaltyServiceApi) {
    return new LoyaltyViewModel(loyaltyServiceApi);
  }
}
