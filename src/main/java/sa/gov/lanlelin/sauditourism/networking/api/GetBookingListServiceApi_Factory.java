/*
 * Creates GetBookingListServiceApi instances from a GetBookingsListApi and a MyBookingsDao. Each
 * get() call resolves both stored providers, API first, and hands the results to newInstance,
 * which calls the constructor. A new service object is created every time.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetBookingsListApi;
import sa.gov.lanlelin.sauditourism.repository.local.MyBookingsDao;

public final class GetBookingListServiceApi_Factory implements Provider<GetBookingListServiceApi> {
  private final Provider<GetBookingsListApi> getBookingsListApiProvider;

  /**
   * DAO provider, not consulted until get() runs.
   */
  private final Provider<MyBookingsDao> myBookingsDaoProvider;

  public GetBookingListServiceApi_Factory(Provider<GetBookingsListApi> getBookingsListApiProvider,
      Provider<MyBookingsDao> myBookingsDaoProvider) {
    this.getBookingsListApiProvider = getBookingsListApiProvider;
    this.myBookingsDaoProvider = myBookingsDaoProvider;
  }

  @Override
  public GetBookingListServiceApi get() {
    return newInstance(getBookingsListApiProvider.get(), myBookingsDaoProvider.get());
  }

  public static GetBookingListServiceApi_Factory create(
      Provider<GetBookingsListApi> getBookingsListApiProvider,
      Provider<MyBookingsDao> myBookingsDaoProvider) {
    return new GetBookingListServiceApi_Factory(getBookingsListApiProvider, myBookingsDaoProvider);
  }

  /**
   * Used by get() and callable directly when both dependencies are already at hand; the order is
   * API, then DAO.
   */
  public static GetBookingListServiceApi newInstance(GetBookingsListApi getBookingsListApi,
      MyBookingsDao myBookingsDao) {
    return new GetBookingListServiceApi(getBookingsListApi, myBookingsDao);
  }
}
