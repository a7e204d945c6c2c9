/*
 * Creates AnnouncementFragmentViewModel instances. get() reads a GetAnnouncementServiceApi from
 * the stored a_2 and hands it to newInstance. The static create() wraps a provider in a new
 * factory without calling it.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetAnnouncementServiceApi;

public final class AnnouncementFragmentViewModel_Factory implements a_2 {
  /**
   * This field is read on every get() call rather than once in the constructor, so each view model
   * receives what the provider returns at that moment.
   */
  private final a_2<GetAnnouncementServiceApi> getAnnouncementServiceApiProvider;

  public AnnouncementFragmentViewModel_Factory(
      a_2<GetAnnouncementServiceApi> getAnnouncementServiceApiProvider) {
    this.getAnnouncementServiceApiProvider = getAnnouncementServiceApiProvider;
  }

  @Override
  public AnnouncementFragmentViewModel get() {
    return newInstance(getAnnouncementServiceApiProvider.get());
  }

  public static AnnouncementFragmentViewModel_Factory create(
      a_2<GetAnnouncementServiceApi> getAnnouncementServiceApiProvider) {
    return new AnnouncementFragmentViewModel_Factory(getAnnouncementServiceApiProvider);
  }

  /**
   * This method calls the constructor directly, so callers that already hold a service api can
   * skip the provider.
   */
  public static AnnouncementFragmentViewModel newInstance(
      GetAnnouncementServiceApi getAnnouncementServiceApi) {
    return new AnnouncementFragmentViewModel(getAnnouncementServiceApi);
  }
}
