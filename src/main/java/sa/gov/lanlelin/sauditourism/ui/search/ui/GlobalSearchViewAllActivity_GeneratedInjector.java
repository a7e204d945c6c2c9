/*
 * Declares the single method that injects dependencies into a GlobalSearchViewAllActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui;

public interface GlobalSearchViewAllActivity_GeneratedInjector {
  void injectGlobalSearchViewAllActivity(GlobalSearchViewAllActivity globalSearchViewAllActivity);
}
