/*
 * Hook through which a PartnerHowToCollectFragment is handed its dependencies by the component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerHowToCollectFragment_GeneratedInjector {
  void injectPartnerHowToCollectFragment(PartnerHowToCollectFragment partnerHowToCollectFragment);
}
