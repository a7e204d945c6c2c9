/*
 * Declares the single method that injects dependencies into a PackageSuitableForFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageSuitableForFragment_GeneratedInjector {
  void injectPackageSuitableForFragment(PackageSuitableForFragment packageSuitableForFragment);
}
