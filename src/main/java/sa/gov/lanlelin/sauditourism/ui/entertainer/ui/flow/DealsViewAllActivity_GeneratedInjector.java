/*
 * Single method through which the deals list activity receives dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface DealsViewAllActivity_GeneratedInjector {
  void injectDealsViewAllActivity(DealsViewAllActivity dealsViewAllActivity);
}
