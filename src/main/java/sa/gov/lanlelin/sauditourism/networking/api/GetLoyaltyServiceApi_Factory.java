/*
 * Supplies GetLoyaltyServiceApi instances, each built by newInstance around the GetLoyaltyAPi that
 * the stored provider returns at the moment get() runs.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi;

public final class GetLoyaltyServiceApi_Factory implements Provider<GetLoyaltyServiceApi> {
  private final Provider<GetLoyaltyAPi> getLoyaltyApiProvider;

  public GetLoyaltyServiceApi_Factory(Provider<GetLoyaltyAPi> getLoyaltyApiProvider) {
    this.getLoyaltyApiProvider = getLoyaltyApiProvider;
  }

  @Override
  public GetLoyaltyServiceApi get() {
    // Every call yields a fresh service object, so a caller that wants a single instance must keep
    // the one it gets.
    return newInstance(getLoyaltyApiProvider.get());
  }

  public static GetLoyaltyServiceApi_Factory create(
      Provider<GetLoyaltyAPi> getLoyaltyApiProvider) {
    return new GetLoyaltyServiceApi_Factory(getLoyaltyApiProvider);
  }

  public static GetLoyaltyServiceApi newInstance(GetLoyaltyAPi getLoyaltyApi) {
    return new GetLoyaltyServiceApi(getLoyaltyApi);
  }
}
