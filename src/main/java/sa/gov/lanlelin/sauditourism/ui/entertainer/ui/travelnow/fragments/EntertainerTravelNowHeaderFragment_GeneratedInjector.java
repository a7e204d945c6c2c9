/*
 * Declares the method through which an EntertainerTravelNowHeaderFragment receives its injected
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments;

public interface EntertainerTravelNowHeaderFragment_GeneratedInjector {
  void injectEntertainerTravelNowHeaderFragment(
      EntertainerTravelNowHeaderFragment entertainerTravelNowHeaderFragment);
}
