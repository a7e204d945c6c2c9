/*
 * Declares the method that injects dependencies into an EssentialsFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsFragment_GeneratedInjector {
  void injectEssentialsFragment(EssentialsFragment essentialsFragment);
}
