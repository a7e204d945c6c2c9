/*
 * Declares the single method Hilt_MyTripsActivity calls to inject a MyTripsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

public interface MyTripsActivity_GeneratedInjector {
  void injectMyTripsActivity(MyTripsActivity myTripsActivity);
}
