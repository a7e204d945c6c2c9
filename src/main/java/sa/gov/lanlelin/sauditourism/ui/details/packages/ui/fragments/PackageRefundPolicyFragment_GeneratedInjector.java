/*
 * Declares the single method that injects dependencies into a PackageRefundPolicyFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments;

public interface PackageRefundPolicyFragment_GeneratedInjector {
  void injectPackageRefundPolicyFragment(
      PackageRefundPolicyFragment packageRefundPolicyFragment);
}
