/*
 * Declares one method through which dependencies are injected into a RoadTripAuthorSocialFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments;

public interface RoadTripAuthorSocialFragment_GeneratedInjector {
  void injectRoadTripAuthorSocialFragment(RoadTripAuthorSocialFragment roadTripAuthorSocialFragment);
}
