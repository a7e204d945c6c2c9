/*
 * Declares the one call that injects dependencies into a ViewAllPackagesFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllPackagesFragment_GeneratedInjector {
  void injectViewAllPackagesFragment(ViewAllPackagesFragment viewAllPackagesFragment);
}
