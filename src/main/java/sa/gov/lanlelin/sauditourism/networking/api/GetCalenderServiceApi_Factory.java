/*
 * Builds GetCalenderServiceApi instances from four dependencies: a GetCalendarAPI plus an
 * EventsDao, a CalenderQuickFilterDao and a CalenderDao. The constructor or create captures
 * providers for all four, and each get() call resolves them in that fixed order. The results are
 * then passed by position to newInstance, so this order has to keep matching the service
 * constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetCalendarAPI;
import sa.gov.lanlelin.sauditourism.repository.local.CalenderDao;
import sa.gov.lanlelin.sauditourism.repository.local.CalenderQuickFilterDao;
import sa.gov.lanlelin.sauditourism.repository.local.EventsDao;

public final class GetCalenderServiceApi_Factory implements Provider<GetCalenderServiceApi> {
  private final Provider<GetCalendarAPI> getCalendarAPIProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  /**
   * Third argument in every parameter list of this factory.
   */
  private final Provider<CalenderQuickFilterDao> calenderQuickFiltersDaoProvider;

  private final Provider<CalenderDao> calenderDaoProvider;

  public GetCalenderServiceApi_Factory(Provider<GetCalendarAPI> getCalendarAPIProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<CalenderQuickFilterDao> calenderQuickFiltersDaoProvider,
      Provider<CalenderDao> calenderDaoProvider) {
    this.getCalendarAPIProvider = getCalendarAPIProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.calenderQuickFiltersDaoProvider = calenderQuickFiltersDaoProvider;
    this.calenderDaoProvider = calenderDaoProvider;
  }

  @Override
  public GetCalenderServiceApi get() {
    // Java evaluates these four get() calls from left to right, so the API is resolved before any
    // DAO.
    return newInstance(getCalendarAPIProvider.get(), eventsDaoProvider.get(), calenderQuickFiltersDaoProvider.get(), calenderDaoProvider.get());
  }

  public static GetCalenderServiceApi_Factory create(
      Provider<GetCalendarAPI> getCalendarAPIProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<CalenderQuickFilterDao> calenderQuickFiltersDaoProvider,
      Provider<CalenderDao> calenderDaoProvider) {
    return new GetCalenderServiceApi_Factory(getCalendarAPIProvider, eventsDaoProvider, calenderQuickFiltersDaoProvider, calenderDaoProvider);
  }

  /**
   * Positional parameters match the service constructor: API, events, quick filters, calendar.
   */
  public static GetCalenderServiceApi newInstance(GetCalendarAPI getCalendarAPI, EventsDao eventsDao,
      CalenderQuickFilterDao calenderQuickFiltersDao, CalenderDao calenderDao) {
    return new GetCalenderServiceApi(getCalendarAPI, eventsDao, calenderQuickFiltersDao, calenderDao);
  }
}
