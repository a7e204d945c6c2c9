/*
 * Builds a PackagesFragmentViewModel on each get() call by asking the stored provider for a
 * GetPackagesServiceApi and passing it to newInstance. create() wraps the constructor, and
 * newInstance builds a view model straight from a service without any provider.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetPackagesServiceApi;

public final class PackagesFragmentViewModel_Factory implements a_2<PackagesFragmentViewModel> {
  /**
   * Although named for top packages, this holds a provider of GetPackagesServiceApi, the only
   * dependency the view model takes.
   */
  private final a_2<GetPackagesServiceApi> topPackagesServiceApiProvider;

  public PackagesFragmentViewModel_Factory(
      a_2<GetPackagesServiceApi> topPackagesServiceApiProvider) {
    this.topPackagesServiceApiProvider = topPackagesServiceApiProvider;
  }

  @Override
  public PackagesFragmentViewModel get() {
    return newInstance(topPackagesServiceApiProvider.get());
  }

  public static PackagesFragmentViewModel_Factory create(
      a_2<GetPackagesServiceApi> topPackagesServiceApiProvider) {
    return new PackagesFragmentViewModel_Factory(topPackagesServiceApiProvider);
  }

  public static PackagesFragmentViewModel newInstance(
      GetPackagesServiceApi topPackagesServiceApi) {
    return new PackagesFragmentViewModel(topPackagesServiceApi);
  }
}
