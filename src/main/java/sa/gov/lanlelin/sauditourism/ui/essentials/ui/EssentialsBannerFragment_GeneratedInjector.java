/*
 * Declares the method that injects dependencies into an EssentialsBannerFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialsBannerFragment_GeneratedInjector {
  void injectEssentialsBannerFragment(EssentialsBannerFragment essentialsBannerFragment);
}
