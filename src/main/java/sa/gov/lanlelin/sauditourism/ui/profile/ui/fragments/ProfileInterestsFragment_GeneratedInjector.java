/*
 * Declares the single method that injects dependencies into a ProfileInterestsFragment.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments;

public interface ProfileInterestsFragment_GeneratedInjector {
  void injectProfileInterestsFragment(ProfileInterestsFragment profileInterestsFragment);
}
