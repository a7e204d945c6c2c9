/*
 * Declares the single method Hilt_TripHistoryActivity calls to inject a TripHistoryActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

public interface TripHistoryActivity_GeneratedInjector {
  void injectTripHistoryActivity(TripHistoryActivity tripHistoryActivity);
}
