/*
 * Declares the method through which an EntertainerTravelNowCitiesFragment receives its injected
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments;

public interface EntertainerTravelNowCitiesFragment_GeneratedInjector {
  void injectEntertainerTravelNowCitiesFragment(
      EntertainerTravelNowCitiesFragment entertainerTravelNowCitiesFragment);
}
