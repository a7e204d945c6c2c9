/*
 * Declares the one call that injects dependencies into a ViewAllHotelsFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllHotelsFragment_GeneratedInjector {
  void injectViewAllHotelsFragment(ViewAllHotelsFragment viewAllHotelsFragment);
}
