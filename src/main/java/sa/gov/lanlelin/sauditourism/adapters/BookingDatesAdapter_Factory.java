/*
 * Builds BookingDatesAdapter instances from a supplied source of BookingOptionsViewModel. create
 * wraps that source in a factory, and get pulls a view model from it and hands it to newInstance,
 * which calls the constructor.
 */
package sa.gov.lanlelin.sauditourism.adapters;

import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel;

public final class BookingDatesAdapter_Factory implements j7.a_2<BookingDatesAdapter> {
    private final j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider;

    public BookingDatesAdapter_Factory(j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider) {
        this.bookingOptionsViewModelProvider = bookingOptionsViewModelProvider;
    }

    public static BookingDatesAdapter_Factory create(j7.a_2<BookingOptionsViewModel> bookingOptionsViewModelProvider) {
        return new BookingDatesAdapter_Factory(bookingOptionsViewModelProvider);
    }

    public static BookingDatesAdapter newInstance(BookingOptionsViewModel bookingOptionsViewModel) {
        return new BookingDatesAdapter(bookingOptionsViewModel);
    }

    @Override
    public BookingDatesAdapter get() {
        // The source is asked again on every get, so each call returns a new adapter built with
        // the view model the source returns at that moment.
        return newInstance(bookingOptionsViewModelProvider.get());
    }
}
