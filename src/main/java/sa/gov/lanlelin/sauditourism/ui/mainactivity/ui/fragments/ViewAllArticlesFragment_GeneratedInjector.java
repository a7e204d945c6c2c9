/*
 * Declares the one call that injects dependencies into a ViewAllArticlesFragment instance.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments;

public interface ViewAllArticlesFragment_GeneratedInjector {
  void injectViewAllArticlesFragment(ViewAllArticlesFragment viewAllArticlesFragment);
}
