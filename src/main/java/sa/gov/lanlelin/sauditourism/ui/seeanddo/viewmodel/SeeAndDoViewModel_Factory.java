/*
 * Builds SeeAndDoViewModel instances for the injection framework from two API providers: get
 * resolves the attractions API and the See and Do page API, in that order, and passes both to
 * newInstance; create builds the factory itself, and newInstance builds the view model directly
 * from already resolved APIs.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel;

import inject.InstanceProvider;

import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetSeeDoPageServiceApi;

public final class SeeAndDoViewModel_Factory implements InstanceProvider {
  private final InstanceProvider<GetAttractionsServiceApi> getAttractionsServiceApiProvider;

  private final InstanceProvider<GetSeeDoPageServiceApi> seeDoPageServiceApiProvider;

  public SeeAndDoViewModel_Factory(
      InstanceProvider<GetAttractionsServiceApi> getAttractionsServiceApiProvider,
      InstanceProvider<GetSeeDoPageServiceApi> seeDoPageServiceApiProvider) {
    this.getAttractionsServiceApiProvider = getAttractionsServiceApiProvider;
    this.seeDoPageServiceApiProvider = seeDoPageServiceApiProvider;
  }

  @Override
  public SeeAndDoViewModel get() {
    // Java evaluates arguments left to right, so the attractions provider is queried before the
    // page provider; each get call queries both again and uses whatever each returns.
    return newInstance(getAttractionsServiceApiProvider.get(), seeDoPageServiceApiProvider.get());
  }

  public static SeeAndDoViewModel_Factory create(
      InstanceProvider<GetAttractionsServiceApi> getAttractionsServiceApiProvider,
      InstanceProvider<GetSeeDoPageServiceApi> seeDoPageServiceApiProvider) {
    return new SeeAndDoViewModel_Factory(getAttractionsServiceApiProvider, seeDoPageServiceApiProvider);
  }

  public static SeeAndDoViewModel newInstance(GetAttractionsServiceApi getAttractionsServiceApi,
      GetSeeDoPageServiceApi seeDoPageServiceApi) {
    return new SeeAndDoViewModel(getAttractionsServiceApi, seeDoPageServiceApi);
  }
}
