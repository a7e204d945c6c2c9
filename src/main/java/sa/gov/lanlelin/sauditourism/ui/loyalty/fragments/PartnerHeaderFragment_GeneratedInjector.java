/*
 * Hook through which a PartnerHeaderFragment is handed its dependencies by the component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerHeaderFragment_GeneratedInjector {
  void injectPartnerHeaderFragment(PartnerHeaderFragment partnerHeaderFragment);
}
