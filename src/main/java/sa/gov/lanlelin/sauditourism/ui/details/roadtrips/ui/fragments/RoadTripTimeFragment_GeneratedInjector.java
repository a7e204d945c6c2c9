/*
 * Declares one method that injects dependencies into a RoadTripTimeFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripTimeFragment_GeneratedInjector {
  void injectRoadTripTimeFragment(RoadTripTimeFragment roadTripTimeFragment);
}
