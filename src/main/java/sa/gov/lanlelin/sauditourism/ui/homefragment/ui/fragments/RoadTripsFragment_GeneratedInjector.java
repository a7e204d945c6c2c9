/*
 * Declares one method taking the RoadTripsFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface RoadTripsFragment_GeneratedInjector {
  void injectRoadTripsFragment(RoadTripsFragment roadTripsFragment);
}
