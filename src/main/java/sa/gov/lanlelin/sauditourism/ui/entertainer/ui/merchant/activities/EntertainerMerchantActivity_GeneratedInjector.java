/*
 * Declares the single callback that hands an EntertainerMerchantActivity its injected
 * dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities;

public interface EntertainerMerchantActivity_GeneratedInjector {
  void injectEntertainerMerchantActivity(EntertainerMerchantActivity entertainerMerchantActivity);
}
