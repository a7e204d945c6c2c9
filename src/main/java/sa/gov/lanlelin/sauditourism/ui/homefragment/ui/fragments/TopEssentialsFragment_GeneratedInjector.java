/*
 * Declares one method taking the TopEssentialsFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface TopEssentialsFragment_GeneratedInjector {
  void injectTopEssentialsFragment(TopEssentialsFragment topEssentialsFragment);
}
