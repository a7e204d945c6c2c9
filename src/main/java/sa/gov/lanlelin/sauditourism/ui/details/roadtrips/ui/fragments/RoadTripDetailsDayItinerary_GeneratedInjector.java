/*
 * Declares one method through which dependencies are injected into a RoadTripDetailsDayItinerary.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripDetailsDayItinerary_GeneratedInjector {
  void injectRoadTripDetailsDayItinerary(RoadTripDetailsDayItinerary roadTripDetailsDayItinerary);
}
