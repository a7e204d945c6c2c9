/*
 * Declares the single method that injects dependencies into a WebViewActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
