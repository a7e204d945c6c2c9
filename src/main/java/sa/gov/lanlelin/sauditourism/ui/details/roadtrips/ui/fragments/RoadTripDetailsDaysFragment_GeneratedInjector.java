/*
 * Declares one method through which dependencies are injected into a RoadTripDetailsDaysFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripDetailsDaysFragment_GeneratedInjector {
  void injectRoadTripDetailsDaysFragment(RoadTripDetailsDaysFragment roadTripDetailsDaysFragment);
}
