/*
 * Hook through which a PartnerLocationsFragment is handed its dependencies by the component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerLocationsFragment_GeneratedInjector {
  void injectPartnerLocationsFragment(PartnerLocationsFragment partnerLocationsFragment);
}
