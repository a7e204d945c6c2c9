/*
 * Declares the method that injects dependencies into an EssentialsLearnMoreTabsFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsLearnMoreTabsFragment_GeneratedInjector {
  void injectEssentialsLearnMoreTabsFragment(
      EssentialsLearnMoreTabsFragment essentialsLearnMoreTabsFragment);
}
