/*
 * Declares one method through which dependencies are injected into a
 * RoadTripDetailsHeaderFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripDetailsHeaderFragment_GeneratedInjector {
  void injectRoadTripDetailsHeaderFragment(RoadTripDetailsHeaderFragment roadTripDetailsHeaderFragment);
}
