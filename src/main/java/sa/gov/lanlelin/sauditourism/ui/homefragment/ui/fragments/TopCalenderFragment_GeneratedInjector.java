/*
 * Declares one method taking the TopCalenderFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface TopCalenderFragment_GeneratedInjector {
  void injectTopCalenderFragment(TopCalenderFragment topCalenderFragment);
}
