/*
 * Declares the single method that injects dependencies into a PackageDetailsHeaderFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageDetailsHeaderFragment_GeneratedInjector {
  void injectPackageDetailsHeaderFragment(PackageDetailsHeaderFragment packageDetailsHeaderFragment);
}
