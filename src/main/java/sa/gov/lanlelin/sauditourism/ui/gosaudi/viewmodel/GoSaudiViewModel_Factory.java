/*
 * Builds a GoSaudiViewModel on demand. get() asks the stored a_2 for a GoSaudiServiceApi and
 * passes it to newInstance, which calls the view-model constructor.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GoSaudiServiceApi;

public final class GoSaudiViewModel_Factory implements a_2 {
  private final a_2<GoSaudiServiceApi> goSaudiServiceApiProvider;

  public GoSaudiViewModel_Factory(a_2<GoSaudiServiceApi> goSaudiServiceApiProvider) {
    this.goSaudiServiceApiProvider = goSaudiServiceApiProvider;
  }

  @Override
  public GoSaudiViewModel get() {
    // Each call constructs a new view model, and nothing is cached in this factory.
    return newInstance(goSaudiServiceApiProvider.get());
  }

  public static GoSaudiViewModel_Factory create(
      a_2<GoSaudiServiceApi> goSaudiServiceApiProvider) {
    return new GoSaudiViewModel_Factory(goSaudiServiceApiProvider);
  }

  public static GoSaudiViewModel newInstance(GoSaudiServiceApi goSaudiServiceApi) {
    return new GoSaudiViewModel(goSaudiServiceApi);
  }
}
