/*
 * Declares one method through which dependencies are injected into a given
 * RoadTripBottomDayNavigatorFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripBottomDayNavigatorFragment_GeneratedInjector {
  void injectRoadTripBottomDayNavigatorFragment(
      RoadTripBottomDayNavigatorFragment roadTripBottomDayNavigatorFragment);
}
