/*
 * Builds a BookingExperienceOptionsServiceApi on demand from a stored provider of its remote API
 * dependency. get() pulls the dependency from that provider and hands it to newInstance, which
 * calls the service constructor, and create wraps a provider in a new factory. Each get() call
 * constructs a new service object, and whether the API inside is shared depends on the provider
 * passed in.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.BookingExperienceOptionsAPI;

public final class BookingExperienceOptionsServiceApi_Factory implements Provider<BookingExperienceOptionsServiceApi> {
  /**
   * Kept as a provider rather than a resolved value, so the API dependency is fetched only when
   * get() runs.
   */
  private final Provider<BookingExperienceOptionsAPI> bookingExperienceOptionsAPIProvider;

  public BookingExperienceOptionsServiceApi_Factory(
      Provider<BookingExperienceOptionsAPI> bookingExperienceOptionsAPIProvider) {
    this.bookingExperienceOptionsAPIProvider = bookingExperienceOptionsAPIProvider;
  }

  @Override
  public BookingExperienceOptionsServiceApi get() {
    return newInstance(bookingExperienceOptionsAPIProvider.get());
  }

  public static BookingExperienceOptionsServiceApi_Factory create(
      Provider<BookingExperienceOptionsAPI> bookingExperienceOptionsAPIProvider) {
    return new BookingExperienceOptionsServiceApi_Factory(bookingExperienceOptionsAPIProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold the API instance.
   */
  public static BookingExperienceOptionsServiceApi newInstance(
      BookingExperienceOptionsAPI bookingExperienceOptionsAPI) {
    return new BookingExperienceOptionsServiceApi(bookingExperienceOptionsAPI);
  }
}
