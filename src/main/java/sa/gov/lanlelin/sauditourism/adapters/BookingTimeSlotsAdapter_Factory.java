/*
 * Builds BookingTimeSlotsAdapter instances the same way. create stores a source of
 * BookingOptionsViewModel, and get takes a view model from that source and passes it to
 * newInstance, which calls the constructor.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel;

public final class BookingTimeSlotsAdapter_Factory implements j7.a_2<BookingTimeSlotsAdapter> {
    private final j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider;

    public BookingTimeSlotsAdapter_Factory(j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider) {
        this.bookingOptionsViewModelProvider = bookingOptionsViewModelProvider;
    }

    public static BookingTimeSlotsAdapter_Factory create(j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider) {
        return new BookingTimeSlotsAdapter_Factory(bookingOptionsViewModelProvider);
    }

    public static BookingTimeSlotsAdapter newInstance(BookingOptionsViewModel bookingOptionsViewModel) {
        return new BookingTimeSlotsAdapter(bookingOptionsViewModel);
    }

    @Override
    public BookingTimeSlotsAdapter get() {
        // Nothing is cached: each get asks the source again and constructs a separate adapter, so
        // two calls never return the same instance.
        return newInstance(bookingOptionsViewModelProvider.get());
    }
}
