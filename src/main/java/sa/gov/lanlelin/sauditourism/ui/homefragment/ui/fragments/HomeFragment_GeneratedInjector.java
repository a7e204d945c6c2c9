/*
 * Declares one method taking the HomeFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
