/*
 * Declares the one method the injection component implements to fill a
 * ChinaPolicyWebViewActivity's dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui;

public interface ChinaPolicyWebViewActivity_GeneratedInjector {
  void injectChinaPolicyWebViewActivity(ChinaPolicyWebViewActivity chinaPolicyWebViewActivity);
}
