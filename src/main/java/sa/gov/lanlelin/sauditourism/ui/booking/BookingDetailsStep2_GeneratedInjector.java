/*
 * Declares the one call a Hilt component uses to inject a BookingDetailsStep2 activity.
 */
package sa.gov.lanlelin.sauditourism.ui.booking;

public interface BookingDetailsStep2_GeneratedInjector {
  void injectBookingDetailsStep2(BookingDetailsStep2 bookingDetailsStep2);
}
