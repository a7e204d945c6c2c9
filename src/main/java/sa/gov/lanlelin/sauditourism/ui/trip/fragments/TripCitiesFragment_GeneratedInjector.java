/*
 * Declares a single method that takes a TripCitiesFragment for injection.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments;

public interface TripCitiesFragment_GeneratedInjector {
  void injectTripCitiesFragment(TripCitiesFragment tripCitiesFragment);
}
