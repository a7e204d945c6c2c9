/*
 * Declares the method that injects dependencies into an EssentialsUsefulContactsFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsUsefulContactsFragment_GeneratedInjector {
  void injectEssentialsUsefulContactsFragment(
      EssentialsUsefulContactsFragment essentialsUsefulContactsFragment);
}
