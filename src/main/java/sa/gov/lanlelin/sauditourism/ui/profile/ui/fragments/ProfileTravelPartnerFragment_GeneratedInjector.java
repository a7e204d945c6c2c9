/*
 * Declares the one method through which a ProfileTravelPartnerFragment receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments;

public interface ProfileTravelPartnerFragment_GeneratedInjector {
  void injectProfileTravelPartnerFragment(ProfileTravelPartnerFragment profileTravelPartnerFragment);
}
