/*
 * Builds RoadTripDetailsActivityViewModel instances from a source of GetRoadTripDetailsServiceApi
 * values. The create method wraps that source once. Each later get() call pulls a service from the
 * source and hands it to newInstance, which runs the ViewModel constructor. As a result, every
 * get() returns a new ViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetRoadTripDetailsServiceApi;

public final class RoadTripDetailsActivityViewModel_Factory implements a_2<RoadTripDetailsActivityViewModel> {
  /**
   * The factory keeps this source for its whole life and queries it on every get() call, not once
   * at construction.
   */
  private final a_2<GetRoadTripDetailsServiceApi> getRoadTripDetailsServiceApiProvider;

  public RoadTripDetailsActivityViewModel_Factory(
      a_2<GetRoadTripDetailsServiceApi> getRoadTripDetailsServiceApiProvider) {
    this.getRoadTripDetailsServiceApiProvider = getRoadTripDetailsServiceApiProvider;
  }

  @Override
  public RoadTripDetailsActivityViewModel get() {
    return newInstance(getRoadTripDetailsServiceApiProvider.get());
  }

  public static RoadTripDetailsActivityViewModel_Factory create(
      a_2<GetRoadTripDetailsServiceApi> getRoadTripDetailsServiceApiProvider) {
    return new RoadTripDetailsActivityViewModel_Factory(getRoadTripDetailsServiceApiProvider);
  }

  /**
   * Lets callers that already hold a service build the ViewModel directly, without going through a
   * source.
   */
  public static RoadTripDetailsActivityViewModel newInstance(
      GetRoadTripDetailsServiceApi getRoadTripDetailsServiceApi) {
    return new RoadTripDetailsActivityViewModel(getRoadTripDetailsServiceApi);
  }
}
