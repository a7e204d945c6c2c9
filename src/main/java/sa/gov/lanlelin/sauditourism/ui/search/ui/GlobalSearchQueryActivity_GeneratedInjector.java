/*
 * Declares the single method that injects dependencies into a GlobalSearchQueryActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui;

public interface GlobalSearchQueryActivity_GeneratedInjector {
  void injectGlobalSearchQueryActivity(GlobalSearchQueryActivity globalSearchQueryActivity);
}
