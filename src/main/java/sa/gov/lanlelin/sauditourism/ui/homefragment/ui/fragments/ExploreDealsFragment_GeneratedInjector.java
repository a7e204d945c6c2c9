/*
 * Declares one method taking the ExploreDealsFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface ExploreDealsFragment_GeneratedInjector {
  void injectExploreDealsFragment(ExploreDealsFragment exploreDealsFragment);
}
