/*
 * Builds PackageDetailsActivityViewModel objects from a GetPackagesServiceApi provider: each get
 * call asks the provider for an API object and passes it to newInstance, which hands it to the
 * view model's constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetPackagesServiceApi;

public final class PackageDetailsActivityViewModel_Factory implements a_2<PackageDetailsActivityViewModel> {
  /**
   * The factory keeps the provider rather than one API object, so the provider is asked again on
   * every get call.
   */
  private final a_2<GetPackagesServiceApi> getPackagesDetailsServiceApiProvider;

  public PackageDetailsActivityViewModel_Factory(
      a_2<GetPackagesServiceApi> getPackagesDetailsServiceApiProvider) {
    this.getPackagesDetailsServiceApiProvider = getPackagesDetailsServiceApiProvider;
  }

  @Override
  public PackageDetailsActivityViewModel get() {
    return newInstance(getPackagesDetailsServiceApiProvider.get());
  }

  /**
   * Unlike the stateless key factory, this returns a new factory on each call, because each
   * factory holds its own provider.
   */
  public static PackageDetailsActivityViewModel_Factory create(
      a_2<GetPackagesServiceApi> getPackagesDetailsServiceApiProvider) {
    return new PackageDetailsActivityViewModel_Factory(getPackagesDetailsServiceApiProvider);
  }

  public static PackageDetailsActivityViewModel newInstance(
      GetPackagesServiceApi getPackagesDetailsServiceApi) {
    return new PackageDetailsActivityViewModel(getPackagesDetailsServiceApi);
  }
}
