/*
 * Hook through which a PartnerAboutFragment is handed its dependencies by the component.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments;

public interface PartnerAboutFragment_GeneratedInjector {
  void injectPartnerAboutFragment(PartnerAboutFragment partnerAboutFragment);
}
