/*
 * Declares the method that injects dependencies into an EssentialsSectionsFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsSectionsFragment_GeneratedInjector {
  void injectEssentialsSectionsFragment(EssentialsSectionsFragment essentialsSectionsFragment);
}
