/*
 * Declares the single method that injects dependencies into a GlobalSearchActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui;

public interface GlobalSearchActivity_GeneratedInjector {
  void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity);
}
