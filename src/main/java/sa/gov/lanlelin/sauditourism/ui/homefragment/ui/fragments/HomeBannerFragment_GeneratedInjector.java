/*
 * Declares one method taking the HomeBannerFragment instance to inject.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments;

public interface HomeBannerFragment_GeneratedInjector {
  void injectHomeBannerFragment(HomeBannerFragment homeBannerFragment);
}
