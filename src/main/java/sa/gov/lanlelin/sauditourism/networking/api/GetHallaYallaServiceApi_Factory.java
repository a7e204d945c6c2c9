/*
 * Supplies GetHallaYallaServiceApi instances, each wrapping whatever HalaYallaApi the stored
 * provider returns when get() is called.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.HalaYallaApi;

public final class GetHallaYallaServiceApi_Factory implements Provider<GetHallaYallaServiceApi> {
  private final Provider<HalaYallaApi> halaYallaApiProvider;

  public GetHallaYallaServiceApi_Factory(Provider<HalaYallaApi> halaYallaApiProvider) {
    this.halaYallaApiProvider = halaYallaApiProvider;
  }

  @Override
  public GetHallaYallaServiceApi get() {
    // The provider is queried on every call rather than at construction, so each result is a new
    // service built around the provider's current value.
    return newInstance(halaYallaApiProvider.get());
  }

  public static GetHallaYallaServiceApi_Factory create(
      Provider<HalaYallaApi> halaYallaApiProvider) {
    return new GetHallaYallaServiceApi_Factory(halaYallaApiProvider);
  }

  public static GetHallaYallaServiceApi newInstance(HalaYallaApi halaYallaApi) {
    return new GetHallaYallaServiceApi(halaYallaApi);
  }
}
