/*
 * Declares one method taking the UserLocationFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface UserLocationFragment_GeneratedInjector {
  void injectUserLocationFragment(UserLocationFragment userLocationFragment);
}
