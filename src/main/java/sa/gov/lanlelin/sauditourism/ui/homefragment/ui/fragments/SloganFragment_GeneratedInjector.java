/*
 * Declares one method taking the SloganFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface SloganFragment_GeneratedInjector {
  void injectSloganFragment(SloganFragment sloganFragment);
}
