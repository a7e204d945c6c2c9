/*
 * Declares one method through which dependencies are injected into a given
 * RoadTripDetailsCategoriesFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripDetailsCategoriesFragment_GeneratedInjector {
  void injectRoadTripDetailsCategoriesFragment(
      RoadTripDetailsCategoriesFragment roadTripDetailsCategoriesFragment);
}
