/*
 * Hook that Hilt_OnBoardingActivity.inject calls to fill an OnBoardingActivity's dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
