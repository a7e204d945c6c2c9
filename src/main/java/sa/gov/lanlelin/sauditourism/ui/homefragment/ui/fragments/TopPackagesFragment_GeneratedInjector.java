/*
 * Declares one method taking the TopPackagesFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface TopPackagesFragment_GeneratedInjector {
  void injectTopPackagesFragment(TopPackagesFragment topPackagesFragment);
}
