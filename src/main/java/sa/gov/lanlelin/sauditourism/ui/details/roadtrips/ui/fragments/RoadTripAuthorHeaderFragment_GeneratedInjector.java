/*
 * Declares one method through which dependencies are injected into a RoadTripAuthorHeaderFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripAuthorHeaderFragment_GeneratedInjector {
  void injectRoadTripAuthorHeaderFragment(RoadTripAuthorHeaderFragment roadTripAuthorHeaderFragment);
}
