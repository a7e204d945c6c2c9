/*
 * Declares a single method that takes a TripDaysFragment for injection.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments;

public interface TripDaysFragment_GeneratedInjector {
  void injectTripDaysFragment(TripDaysFragment tripDaysFragment);
}
