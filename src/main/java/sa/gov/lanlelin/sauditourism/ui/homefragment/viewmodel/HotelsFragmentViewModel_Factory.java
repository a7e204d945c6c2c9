/*
 * Builds a HotelsFragmentViewModel on each get() call, pulling a GetTopHotelsServiceApi from the
 * provider kept since construction and passing it to newInstance. create() is a static wrapper
 * around the constructor, and newInstance builds the view model directly from a service.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetTopHotelsServiceApi;

public final class HotelsFragmentViewModel_Factory implements a_2<HotelsFragmentViewModel> {
  /**
   * Provider of the top-hotels service; queried once per view model built, never cached here.
   */
  private final a_2<GetTopHotelsServiceApi> topHotelsServiceApiProvider;

  public HotelsFragmentViewModel_Factory(
      a_2<GetTopHotelsServiceApi> topHotelsServiceApiProvider) {
    this.topHotelsServiceApiProvider = topHotelsServiceApiProvider;
  }

  @Override
  public HotelsFragmentViewModel get() {
    return newInstance(topHotelsServiceApiProvider.get());
  }

  public static HotelsFragmentViewModel_Factory create(
      a_2<GetTopHotelsServiceApi> topHotelsServiceApiProvider) {
    return new HotelsFragmentViewModel_Factory(topHotelsServiceApiProvider);
  }

  public static HotelsFragmentViewModel newInstance(
      GetTopHotelsServiceApi topHotelsServiceApi) {
    return new HotelsFragmentViewModel(topHotelsServiceApi);
  }
}
