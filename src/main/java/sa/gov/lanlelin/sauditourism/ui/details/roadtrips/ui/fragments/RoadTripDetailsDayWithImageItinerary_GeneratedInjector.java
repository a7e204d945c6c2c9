/*
 * Declares one method through which dependencies are injected into a given
 * RoadTripDetailsDayWithImageItinerary instance.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripDetailsDayWithImageItinerary_GeneratedInjector {
  void injectRoadTripDetailsDayWithImageItinerary(
      RoadTripDetailsDayWithImageItinerary roadTripDetailsDayWithImageItinerary);
}
