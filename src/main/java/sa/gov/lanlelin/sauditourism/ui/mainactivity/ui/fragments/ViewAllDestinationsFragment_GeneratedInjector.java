/*
 * Declares the one call that injects dependencies into a ViewAllDestinationsFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllDestinationsFragment_GeneratedInjector {
  void injectViewAllDestinationsFragment(ViewAllDestinationsFragment viewAllDestinationsFragment);
}
