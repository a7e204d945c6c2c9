/*
 * Declares one method taking the DiscoverDestinationsFragment instance to be injected.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface DiscoverDestinationsFragment_GeneratedInjector {
  void injectDiscoverDestinationsFragment(DiscoverDestinationsFragment discoverDestinationsFragment);
}
