/*
 * Declares the one method that injects dependencies into a PackageItineraryFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageItineraryFragment_GeneratedInjector {
  void injectPackageItineraryFragment(PackageItineraryFragment packageItineraryFragment);
}
