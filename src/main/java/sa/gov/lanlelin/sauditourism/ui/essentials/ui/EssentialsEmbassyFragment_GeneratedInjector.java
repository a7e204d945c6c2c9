/*
 * Declares the method that injects dependencies into an EssentialsEmbassyFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsEmbassyFragment_GeneratedInjector {
  void injectEssentialsEmbassyFragment(EssentialsEmbassyFragment essentialsEmbassyFragment);
}
