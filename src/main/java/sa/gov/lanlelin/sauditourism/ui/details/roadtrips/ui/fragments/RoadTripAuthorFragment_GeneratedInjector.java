/*
 * Declares one method through which dependencies are injected into a RoadTripAuthorFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripAuthorFragment_GeneratedInjector {
  void injectRoadTripAuthorFragment(RoadTripAuthorFragment roadTripAuthorFragment);
}
