/*
 * Declares one method through which dependencies are injected into a given
 * RoadTripTransportationFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripTransportationFragment_GeneratedInjector {
  void injectRoadTripTransportationFragment(
      RoadTripTransportationFragment roadTripTransportationFragment);
}
