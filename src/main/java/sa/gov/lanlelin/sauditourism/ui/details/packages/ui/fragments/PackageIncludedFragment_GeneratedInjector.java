/*
 * Declares the one method that injects dependencies into a PackageIncludedFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageIncludedFragment_GeneratedInjector {
  void injectPackageIncludedFragment(PackageIncludedFragment packageIncludedFragment);
}
