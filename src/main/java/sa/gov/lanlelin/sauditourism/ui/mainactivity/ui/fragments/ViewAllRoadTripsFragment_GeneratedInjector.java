/*
 * Declares the one call that injects dependencies into a ViewAllRoadTripsFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllRoadTripsFragment_GeneratedInjector {
  void injectViewAllRoadTripsFragment(ViewAllRoadTripsFragment viewAllRoadTripsFragment);
}
