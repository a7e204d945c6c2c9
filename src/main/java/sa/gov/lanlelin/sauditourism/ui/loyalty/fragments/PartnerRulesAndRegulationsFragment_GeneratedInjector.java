/*
 * Hook through which a PartnerRulesAndRegulationsFragment is handed its dependencies by the
 * component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerRulesAndRegulationsFragment_GeneratedInjector {
  void injectPartnerRulesAndRegulationsFragment(
      PartnerRulesAndRegulationsFragment partnerRulesAndRegulationsFragment);
}
