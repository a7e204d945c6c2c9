/*
 * Builds a RoadTripsFragmentViewModel on each get() call by taking a GetRoadTripsServiceApi from
 * the provider saved at construction and passing it to newInstance. create() wraps the
 * constructor, while newInstance is the static path that needs only a ready service.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetRoadTripsServiceApi;

public final class RoadTripsFragmentViewModel_Factory implements a_2<RoadTripsFragmentViewModel> {
  private final a_2<GetRoadTripsServiceApi> getRoadTripsServiceApiProvider;

  public RoadTripsFragmentViewModel_Factory(
      a_2<GetRoadTripsServiceApi> getRoadTripsServiceApiProvider) {
    this.getRoadTripsServiceApiProvider = getRoadTripsServiceApiProvider;
  }

  @Override
  public RoadTripsFragmentViewModel get() {
    // A new view model results from every call; this factory keeps no reference to the objects it
    // has built.
    return newInstance(getRoadTripsServiceApiProvider.get());
  }

  public static RoadTripsFragmentViewModel_Factory create(
      a_2<GetRoadTripsServiceApi> getRoadTripsServiceApiProvider) {
    return new RoadTripsFragmentViewModel_Factory(getRoadTripsServiceApiProvider);
  }

  public static RoadTripsFragmentViewModel newInstance(
      GetRoadTripsServiceApi getRoadTripsServiceApi) {
    return new RoadTripsFragmentViewModel(getRoadTripsServiceApi);
  }
}
