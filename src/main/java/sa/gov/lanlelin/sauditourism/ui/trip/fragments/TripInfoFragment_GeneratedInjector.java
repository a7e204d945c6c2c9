/*
 * Declares a single method that takes a TripInfoFragment for injection.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments;

public interface TripInfoFragment_GeneratedInjector {
  void injectTripInfoFragment(TripInfoFragment tripInfoFragment);
}
