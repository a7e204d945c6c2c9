/*
 * Creates GetAnnouncementServiceApi instances from a GetAnnouncementApi provider. get() resolves
 * that provider and delegates to newInstance, which runs the constructor. The factory holds no
 * state besides the provider.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetAnnouncementApi;

public final class GetAnnouncementServiceApi_Factory implements Provider<GetAnnouncementServiceApi> {
  private final Provider<GetAnnouncementApi> getAnnouncementApiProvider;

  public GetAnnouncementServiceApi_Factory(
      Provider<GetAnnouncementApi> getAnnouncementApiProvider) {
    this.getAnnouncementApiProvider = getAnnouncementApiProvider;
  }

  @Override
  public GetAnnouncementServiceApi get() {
    return newInstance(getAnnouncementApiProvider.get());
  }

  public static GetAnnouncementServiceApi_Factory create(
      Provider<GetAnnouncementApi> getAnnouncementApiProvider) {
    return new GetAnnouncementServiceApi_Factory(getAnnouncementApiProvider);
  }

  /**
   * Used by get() and by callers that bypass providers; it does nothing beyond the constructor
   * call.
   */
  public static GetAnnouncementServiceApi newInstance(GetAnnouncementApi getAnnouncementApi) {
    return new GetAnnouncementServiceApi(getAnnouncementApi);
  }
}
