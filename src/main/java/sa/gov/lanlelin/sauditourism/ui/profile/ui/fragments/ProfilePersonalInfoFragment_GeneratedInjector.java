/*
 * Declares the single method that injects dependencies into a ProfilePersonalInfoFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments;

public interface ProfilePersonalInfoFragment_GeneratedInjector {
  void injectProfilePersonalInfoFragment(ProfilePersonalInfoFragment profilePersonalInfoFragment);
}
