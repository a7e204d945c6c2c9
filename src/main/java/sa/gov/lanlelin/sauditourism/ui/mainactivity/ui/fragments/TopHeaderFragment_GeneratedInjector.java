/*
 * Declares the one call that injects dependencies into a TopHeaderFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface TopHeaderFragment_GeneratedInjector {
  void injectTopHeaderFragment(TopHeaderFragment topHeaderFragment);
}
