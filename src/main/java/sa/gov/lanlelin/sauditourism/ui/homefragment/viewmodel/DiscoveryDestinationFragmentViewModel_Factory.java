/*
 * Builds DiscoveryDestinationFragmentViewModel instances. get() obtains a
 * GetDiscoverDestinationsServiceApi from the stored a_2 and passes it to newInstance, which
 * invokes the constructor. The static create() wraps a provider without reading it, so the service
 * is fetched only when get() runs.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi;

public final class DiscoveryDestinationFragmentViewModel_Factory implements a_2 {
  /**
   * This field is the sole dependency source. It is read once per get() call, so two calls may
   * hand their view models different service objects if the provider returns different ones.
   */
  private final a_2<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider;

  public DiscoveryDestinationFragmentViewModel_Factory(
      a_2<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider) {
    this.getDiscoverDestinationsServiceApiProvider = getDiscoverDestinationsServiceApiProvider;
  }

  @Override
  public DiscoveryDestinationFragmentViewModel get() {
    return newInstance(getDiscoverDestinationsServiceApiProvider.get());
  }

  public static DiscoveryDestinationFragmentViewModel_Factory create(
      a_2<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider) {
    return new DiscoveryDestinationFragmentViewModel_Factory(getDiscoverDestinationsServiceApiProvider);
  }

  /**
   * Callers that already hold a GetDiscoverDestinationsServiceApi can build the view model here
   * directly.
   */
  public static DiscoveryDestinationFragmentViewModel newInstance(
      GetDiscoverDestinationsServiceApi getDiscoverDestinationsServiceApi) {
    return new DiscoveryDestinationFragmentViewModel(getDiscoverDestinationsServiceApi);
  }
}
