/*
 * Builds a TopArticleFragmentViewModel on each get() call, feeding it a GetAreaDetailsServiceApi
 * drawn from the provider held since construction. create() wraps the constructor, and newInstance
 * builds the view model directly when a service is already available.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetAreaDetailsServiceApi;

public final class TopArticleFragmentViewModel_Factory implements a_2<TopArticleFragmentViewModel> {
  /**
   * The article view model depends on the area-details service, not on an article-specific one;
   * this provider is its only input.
   */
  private final a_2<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider;

  public TopArticleFragmentViewModel_Factory(
      a_2<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider) {
    this.getAreaDetailsServiceApiProvider = getAreaDetailsServiceApiProvider;
  }

  @Override
  public TopArticleFragmentViewModel get() {
    // The provider is queried per call, so each view model gets whatever service object the
    // provider yields at that moment.
    return newInstance(getAreaDetailsServiceApiProvider.get());
  }

  public static TopArticleFragmentViewModel_Factory create(
      a_2<GetAreaDetailsServiceApi> getAreaDetailsServiceApiProvider) {
    return new TopArticleFragmentViewModel_Factory(getAreaDetailsServiceApiProvider);
  }

  public static TopArticleFragmentViewModel newInstance(
      GetAreaDetailsServiceApi getAreaDetailsServiceApi) {
    return new TopArticleFragmentViewModel(getAreaDetailsServiceApi);
  }
}
