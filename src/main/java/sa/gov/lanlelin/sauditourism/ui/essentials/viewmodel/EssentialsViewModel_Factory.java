/*
 * Builds an EssentialsViewModel from two service APIs, reading each one from its own a_2 holder at
 * the moment get() is called. create() wraps the two holders in a factory. get() reads one value
 * from each holder and passes both to newInstance(). newInstance() calls the constructor directly,
 * so a caller that already has both services can skip the holders.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetEssentialsSectionsServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetEssentialsServiceApi;

public final class EssentialsViewModel_Factory implements a_2 {
  private final a_2<GetEssentialsServiceApi> getEssentialsServiceApiProvider;

  private final a_2<GetEssentialsSectionsServiceApi> getEssentialsSectionsServiceApiProvider;

  public EssentialsViewModel_Factory(
      a_2<GetEssentialsServiceApi> getEssentialsServiceApiProvider,
      a_2<GetEssentialsSectionsServiceApi> getEssentialsSectionsServiceApiProvider) {
    this.getEssentialsServiceApiProvider = getEssentialsServiceApiProvider;
    this.getEssentialsSectionsServiceApiProvider = getEssentialsSectionsServiceApiProvider;
  }

  @Override
  public EssentialsViewModel get() {
    // Both holders are read again on every call, so each get() builds a fresh view model. The
    // arguments must stay in the constructor's order: essentials service first, then sections
    // service.
    return newInstance(getEssentialsServiceApiProvider.get(), getEssentialsSectionsServiceApiProvider.get());
  }

  public static EssentialsViewModel_Factory create(
      a_2<GetEssentialsServiceApi> getEssentialsServiceApiProvider,
      a_2<GetEssentialsSectionsServiceApi> getEssentialsSectionsServiceApiProvider) {
    return new EssentialsViewModel_Factory(getEssentialsServiceApiProvider, getEssentialsSectionsServiceApiProvider);
  }

  public static EssentialsViewModel newInstance(GetEssentialsServiceApi getEssentialsServiceApi,
      GetEssentialsSectionsServiceApi getEssentialsSectionsServiceApi) {
    return new EssentialsViewModel(getEssentialsServiceApi, getEssentialsSectionsServiceApi);
  }
}
