/*
 * Declares one method through which dependencies are injected into a RoadTripStartsFromFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripStartsFromFragment_GeneratedInjector {
  void injectRoadTripStartsFromFragment(RoadTripStartsFromFragment roadTripStartsFromFragment);
}
