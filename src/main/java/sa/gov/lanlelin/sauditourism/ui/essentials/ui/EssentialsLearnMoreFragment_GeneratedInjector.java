/*
 * Declares the method that injects dependencies into an EssentialsLearnMoreFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsLearnMoreFragment_GeneratedInjector {
  void injectEssentialsLearnMoreFragment(EssentialsLearnMoreFragment essentialsLearnMoreFragment);
}
