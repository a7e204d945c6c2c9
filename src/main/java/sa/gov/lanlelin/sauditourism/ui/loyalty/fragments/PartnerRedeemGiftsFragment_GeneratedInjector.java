/*
 * Hook through which a PartnerRedeemGiftsFragment is handed its dependencies by the component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerRedeemGiftsFragment_GeneratedInjector {
  void injectPartnerRedeemGiftsFragment(PartnerRedeemGiftsFragment partnerRedeemGiftsFragment);
}
