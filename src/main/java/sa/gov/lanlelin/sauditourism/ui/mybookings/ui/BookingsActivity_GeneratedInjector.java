/*
 * Hook that Hilt_BookingsActivity calls on its component to inject a BookingsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

public interface BookingsActivity_GeneratedInjector {
  void injectBookingsActivity(BookingsActivity bookingsActivity);
}
