/*
 * Declares the method that supplies dependencies to an EntertainerMerchantAvailableOffersFragment
 * instance.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.fragments;

public interface EntertainerMerchantAvailableOffersFragment_GeneratedInjector {
  void injectEntertainerMerchantAvailableOffersFragment(
      EntertainerMerchantAvailableOffersFragment entertainerMerchantAvailableOffersFragment);
}
