/*
 * Produces CalenderViewModel instances from a GetCalenderServiceApi supplier typed a_2. create and
 * the constructor only store the supplier. get then asks the supplier for an API and forwards it
 * to newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi;

public final class CalenderViewModel_Factory implements a_2<CalenderViewModel> {
  private final a_2<GetCalenderServiceApi> getCalenderServiceApiProvider;

  public CalenderViewModel_Factory(a_2<GetCalenderServiceApi> getCalenderServiceApiProvider) {
    this.getCalenderServiceApiProvider = getCalenderServiceApiProvider;
  }

  @Override
  public CalenderViewModel get() {
    // The supplier is asked again on every call, so each call yields a separate view model.
    return newInstance(getCalenderServiceApiProvider.get());
  }

  public static CalenderViewModel_Factory create(
      a_2<GetCalenderServiceApi> getCalenderServiceApiProvider) {
    return new CalenderViewModel_Factory(getCalenderServiceApiProvider);
  }

  public static CalenderViewModel newInstance(GetCalenderServiceApi getCalenderServiceApi) {
    return new CalenderViewModel(getCalenderServiceApi);
  }
}
