/*
 * Single method through which the onboarding activity receives its dependencies.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow;

public interface EntertainerOnBoardingActivity_GeneratedInjector {
  void injectEntertainerOnBoardingActivity(EntertainerOnBoardingActivity entertainerOnBoardingActivity);
}
