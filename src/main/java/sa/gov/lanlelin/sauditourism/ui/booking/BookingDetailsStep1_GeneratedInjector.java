/*
 * Declares the one call a Hilt component uses to inject a BookingDetailsStep1 activity.
 */
package sa.gov.lanlelin.sauditourism.ui.booking;

public interface BookingDetailsStep1_GeneratedInjector {
  void injectBookingDetailsStep1(BookingDetailsStep1 bookingDetailsStep1);
}
