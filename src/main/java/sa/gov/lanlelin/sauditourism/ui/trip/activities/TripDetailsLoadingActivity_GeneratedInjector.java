/*
 * Declares the single method that injects a TripDetailsLoadingActivity instance.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

public interface TripDetailsLoadingActivity_GeneratedInjector {
  void injectTripDetailsLoadingActivity(TripDetailsLoadingActivity tripDetailsLoadingActivity);
}
