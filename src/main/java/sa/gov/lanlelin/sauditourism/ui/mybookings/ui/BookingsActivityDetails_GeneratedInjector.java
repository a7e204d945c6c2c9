/*
 * Hook that Hilt_BookingsActivityDetails calls on its component to inject a
 * BookingsActivityDetails.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

public interface BookingsActivityDetails_GeneratedInjector {
  void injectBookingsActivityDetails(BookingsActivityDetails bookingsActivityDetails);
}
