/*
 * Declares the one method through which an EntertainerMerchantMoreLocationsActivity receives its
 * dependencies; Hilt_EntertainerMerchantMoreLocationsActivity invokes it.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities;

public interface EntertainerMerchantMoreLocationsActivity_GeneratedInjector {
  void injectEntertainerMerchantMoreLocationsActivity(
      EntertainerMerchantMoreLocationsActivity entertainerMerchantMoreLocationsActivity);
}
