/*
 * Creates GetLoyaltyEarningPartnersServiceApi instances around a GetLoyaltyAPi client taken from a
 * provider. get() fetches the client and leaves construction to newInstance.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi;

public final class GetLoyaltyEarningPartnersServiceApi_Factory implements Provider<GetLoyaltyEarningPartnersServiceApi> {
  /**
   * GetLoyaltyServiceApi_Factory injects the same client type. Whether the two services end up
   * with one shared client depends on the providers passed in, not on this class.
   */
  private final Provider<GetLoyaltyAPi> getLoyaltyAPIProvider;

  public GetLoyaltyEarningPartnersServiceApi_Factory(
      Provider<GetLoyaltyAPi> getLoyaltyAPIProvider) {
    this.getLoyaltyAPIProvider = getLoyaltyAPIProvider;
  }

  @Override
  public GetLoyaltyEarningPartnersServiceApi get() {
    return newInstance(getLoyaltyAPIProvider.get());
  }

  public static GetLoyaltyEarningPartnersServiceApi_Factory create(
      Provider<GetLoyaltyAPi> getLoyaltyAPIProvider) {
    return new GetLoyaltyEarningPartnersServiceApi_Factory(getLoyaltyAPIProvider);
  }

  public static GetLoyaltyEarningPartnersServiceApi newInstance(
      GetLoyaltyAPi getLoyaltyAPI) {
    return new GetLoyaltyEarningPartnersServiceApi(getLoyaltyAPI);
  }
}
