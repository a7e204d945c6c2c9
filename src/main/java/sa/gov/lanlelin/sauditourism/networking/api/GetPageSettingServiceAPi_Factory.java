/*
 * Supplies GetPageSettingServiceAPi objects built around a GetSettingPageApi that a provider hands
 * over at each get() call.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetSettingPageApi;

public final class GetPageSettingServiceAPi_Factory implements Provider<GetPageSettingServiceAPi> {
  private final Provider<GetSettingPageApi> getSettingPageApiProvider;

  public GetPageSettingServiceAPi_Factory(Provider<GetSettingPageApi> getSettingPageApiProvider) {
    this.getSettingPageApiProvider = getSettingPageApiProvider;
  }

  @Override
  public GetPageSettingServiceAPi get() {
    // Because the provider is resolved here rather than in the constructor, this factory can exist
    // before any GetSettingPageApi has been made.
    return newInstance(getSettingPageApiProvider.get());
  }

  public static GetPageSettingServiceAPi_Factory create(
      Provider<GetSettingPageApi> getSettingPageApiProvider) {
    return new GetPageSettingServiceAPi_Factory(getSettingPageApiProvider);
  }

  public static GetPageSettingServiceAPi newInstance(GetSettingPageApi getSettingPageApi) {
    return new GetPageSettingServiceAPi(getSettingPageApi);
  }
}
