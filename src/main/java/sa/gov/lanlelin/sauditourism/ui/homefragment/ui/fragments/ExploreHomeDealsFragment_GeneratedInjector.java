/*
 * Declares one method taking the ExploreHomeDealsFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface ExploreHomeDealsFragment_GeneratedInjector {
  void injectExploreHomeDealsFragment(ExploreHomeDealsFragment exploreHomeDealsFragment);
}
