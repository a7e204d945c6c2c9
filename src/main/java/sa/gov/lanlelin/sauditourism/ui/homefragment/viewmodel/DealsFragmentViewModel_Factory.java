/*
 * Makes DealsFragmentViewModel objects. get() takes a GetTopDealsServiceApi from the stored a_2
 * and gives it to newInstance, which calls the constructor. create() simply wraps a provider in a
 * new factory.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetTopDealsServiceApi;

public final class DealsFragmentViewModel_Factory implements a_2 {
  private final a_2<GetTopDealsServiceApi> dealsServiceApiProvider;

  public DealsFragmentViewModel_Factory(
      a_2<GetTopDealsServiceApi> dealsServiceApiProvider) {
    this.dealsServiceApiProvider = dealsServiceApiProvider;
  }

  @Override
  public DealsFragmentViewModel get() {
    // The provider is queried on every call, and a new view model is returned each time.
    return newInstance(dealsServiceApiProvider.get());
  }

  public static DealsFragmentViewModel_Factory create(
      a_2<GetTopDealsServiceApi> dealsServiceApiProvider) {
    return new DealsFragmentViewModel_Factory(dealsServiceApiProvider);
  }

  public static DealsFragmentViewModel newInstance(GetTopDealsServiceApi dealsServiceApi) {
    return new DealsFragmentViewModel(dealsServiceApi);
  }
}
