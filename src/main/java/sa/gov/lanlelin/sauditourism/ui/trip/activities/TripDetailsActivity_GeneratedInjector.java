/*
 * Declares the single method Hilt_TripDetailsActivity calls to inject a TripDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

public interface TripDetailsActivity_GeneratedInjector {
  void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity);
}
