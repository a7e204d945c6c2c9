/*
 * Declares the single method that injects dependencies into a RoadTripsMapDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities;

public interface RoadTripsMapDetailsActivity_GeneratedInjector {
  void injectRoadTripsMapDetailsActivity(RoadTripsMapDetailsActivity roadTripsMapDetailsActivity);
}
