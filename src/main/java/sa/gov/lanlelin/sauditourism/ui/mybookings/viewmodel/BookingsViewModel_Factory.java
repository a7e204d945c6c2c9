/*
 * Builds BookingsViewModel instances for dependency injection, taking a GetBookingListServiceApi
 * from the held provider on each get() call and passing it to the constructor through newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetBookingListServiceApi;

public final class BookingsViewModel_Factory implements Provider<BookingsViewModel> {
  private final Provider<GetBookingListServiceApi> bookingListServiceApiProvider;

  public BookingsViewModel_Factory(
      Provider<GetBookingListServiceApi> bookingListServiceApiProvider) {
    this.bookingListServiceApiProvider = bookingListServiceApiProvider;
  }

  @Override
  public BookingsViewModel get() {
    // The provider is asked on every call, so each get() returns a new view model rather than a
    // cached one.
    return newInstance(bookingListServiceApiProvider.get());
  }

  public static BookingsViewModel_Factory create(
      Provider<GetBookingListServiceApi> bookingListServiceApiProvider) {
    return new BookingsViewModel_Factory(bookingListServiceApiProvider);
  }

  public static BookingsViewModel newInstance(GetBookingListServiceApi bookingListServiceApi) {
    return new BookingsViewModel(bookingListServiceApi);
  }
}
