/*
 * Declares the one call a Hilt component uses to inject a BookingDetailsStep3 activity.
 */
package sa.gov.lanlelin.sauditourism.ui.booking;

public interface BookingDetailsStep3_GeneratedInjector {
  void injectBookingDetailsStep3(BookingDetailsStep3 bookingDetailsStep3);
}
