/*
 * Builds a TopCalendarFragmentViewModel on each get() call by asking the stored provider for a
 * GetCalenderServiceApi and passing the result to newInstance. create() is a static wrapper around
 * the constructor, and newInstance takes the service directly, without a provider.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi;

public final class TopCalendarFragmentViewModel_Factory implements a_2<TopCalendarFragmentViewModel> {
  /**
   * The service type is spelled "Calender" while the view model is spelled "Calendar"; use the
   * names exactly as they are when referring to either.
   */
  private final a_2<GetCalenderServiceApi> topCalenderServiceApiProvider;

  public TopCalendarFragmentViewModel_Factory(
      a_2<GetCalenderServiceApi> topCalenderServiceApiProvider) {
    this.topCalenderServiceApiProvider = topCalenderServiceApiProvider;
  }

  @Override
  public TopCalendarFragmentViewModel get() {
    return newInstance(topCalenderServiceApiProvider.get());
  }

  public static TopCalendarFragmentViewModel_Factory create(
      a_2<GetCalenderServiceApi> topCalenderServiceApiProvider) {
    return new TopCalendarFragmentViewModel_Factory(topCalenderServiceApiProvider);
  }

  public static TopCalendarFragmentViewModel newInstance(
      GetCalenderServiceApi topCalenderServiceApi) {
    return new TopCalendarFragmentViewModel(topCalenderServiceApi);
  }
}
