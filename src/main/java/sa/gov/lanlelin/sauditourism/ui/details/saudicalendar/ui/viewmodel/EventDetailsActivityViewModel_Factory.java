/*
 * Builds EventDetailsActivityViewModel instances from a source of GetCalenderServiceApi values.
 * The create method wraps the source, and each get() pulls a service from it and passes it to
 * newInstance. Because newInstance runs the constructor, every get() yields a fresh ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi;

public final class EventDetailsActivityViewModel_Factory implements a_2<EventDetailsActivityViewModel> {
  /**
   * The factory queries this source on each get() call rather than once at construction.
   */
  private final a_2<GetCalenderServiceApi> getCalenderServiceApiProvider;

  public EventDetailsActivityViewModel_Factory(
      a_2<GetCalenderServiceApi> getCalenderServiceApiProvider) {
    this.getCalenderServiceApiProvider = getCalenderServiceApiProvider;
  }

  @Override
  public EventDetailsActivityViewModel get() {
    return newInstance(getCalenderServiceApiProvider.get());
  }

  public static EventDetailsActivityViewModel_Factory create(
      a_2<GetCalenderServiceApi> getCalenderServiceApiProvider) {
    return new EventDetailsActivityViewModel_Factory(getCalenderServiceApiProvider);
  }

  public static EventDetailsActivityViewModel newInstance(
      GetCalenderServiceApi getCalenderServiceApi) {
    return new EventDetailsActivityViewModel(getCalenderServiceApi);
  }
}
