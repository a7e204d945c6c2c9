/*
 * Declares the one call that injects dependencies into a ViewAllCalenderFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllCalenderFragment_GeneratedInjector {
  void injectViewAllCalenderFragment(ViewAllCalenderFragment viewAllCalenderFragment);
}
