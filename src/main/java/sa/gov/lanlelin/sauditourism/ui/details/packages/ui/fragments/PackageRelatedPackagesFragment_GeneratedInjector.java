/*
 * Declares the single method that injects dependencies into a PackageRelatedPackagesFragment
 * instance.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageRelatedPackagesFragment_GeneratedInjector {
  void injectPackageRelatedPackagesFragment(
      PackageRelatedPackagesFragment packageRelatedPackagesFragment);
}
