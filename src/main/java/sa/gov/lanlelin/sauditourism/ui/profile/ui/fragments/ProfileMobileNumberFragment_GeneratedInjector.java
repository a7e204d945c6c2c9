/*
 * Declares the single method that injects dependencies into a ProfileMobileNumberFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments;

public interface ProfileMobileNumberFragment_GeneratedInjector {
  void injectProfileMobileNumberFragment(ProfileMobileNumberFragment profileMobileNumberFragment);
}
