/*
 * Builds BookingOptionsViewModel objects on demand from a supplier of
 * BookingExperienceOptionsServiceApi, held as an a_2. A caller gets a factory through create or
 * the constructor, then calls get. get pulls the API from the stored supplier and passes it to
 * newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.BookingExperienceOptionsServiceApi;

public final class BookingOptionsViewModel_Factory implements a_2<BookingOptionsViewModel> {
  private final a_2<BookingExperienceOptionsServiceApi> bookingExperienceOptionsServiceApiProvider;

  public BookingOptionsViewModel_Factory(
      a_2<BookingExperienceOptionsServiceApi> bookingExperienceOptionsServiceApiProvider) {
    this.bookingExperienceOptionsServiceApiProvider = bookingExperienceOptionsServiceApiProvider;
  }

  @Override
  public BookingOptionsViewModel get() {
    // The supplier is asked on every call, not at construction, so each get returns a fresh view
    // model.
    return newInstance(bookingExperienceOptionsServiceApiProvider.get());
  }

  public static BookingOptionsViewModel_Factory create(
      a_2<BookingExperienceOptionsServiceApi> bookingExperienceOptionsServiceApiProvider) {
    return new BookingOptionsViewModel_Factory(bookingExperienceOptionsServiceApiProvider);
  }

  public static BookingOptionsViewModel newInstance(
      BookingExperienceOptionsServiceApi bookingExperienceOptionsServiceApi) {
    return new BookingOptionsViewModel(bookingExperienceOptionsServiceApi);
  }
}
