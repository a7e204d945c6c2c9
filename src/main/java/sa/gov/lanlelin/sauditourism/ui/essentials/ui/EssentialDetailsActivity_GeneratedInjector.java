/*
 * Declares the method that injects dependencies into an EssentialDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

public interface EssentialDetailsActivity_GeneratedInjector {
  void injectEssentialDetailsActivity(EssentialDetailsActivity essentialDetailsActivity);
}
