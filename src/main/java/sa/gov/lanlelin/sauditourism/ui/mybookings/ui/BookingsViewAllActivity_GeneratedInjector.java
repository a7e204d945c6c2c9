/*
 * Hook that Hilt_BookingsViewAllActivity calls on its component to inject a
 * BookingsViewAllActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui;

public interface BookingsViewAllActivity_GeneratedInjector {
  void injectBookingsViewAllActivity(BookingsViewAllActivity bookingsViewAllActivity);
}
