/*
 * Builds GetEssentialsSectionsServiceApi instances from a GetEssentialsSectionsAPI, an
 * EssentialsSectionsDao and an EssentialsContinentsDao. The three providers are stored at
 * construction. On each get() they are resolved together in the order API, sections DAO,
 * continents DAO and passed to newInstance. The constructor, create and newInstance all use this
 * order, and it must stay aligned with the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsSectionsAPI;
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsContinentsDao;
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsSectionsDao;

public final class GetEssentialsSectionsServiceApi_Factory implements Provider<GetEssentialsSectionsServiceApi> {
  private final Provider<GetEssentialsSectionsAPI> getEssentialsSectionsAPIProvider;

  private final Provider<EssentialsSectionsDao> essentialsSectionsDaoProvider;

  /**
   * Continents DAO provider, third in every argument list here.
   */
  private final Provider<EssentialsContinentsDao> continentsDaoProvider;

  public GetEssentialsSectionsServiceApi_Factory(
      Provider<GetEssentialsSectionsAPI> getEssentialsSectionsAPIProvider,
      Provider<EssentialsSectionsDao> essentialsSectionsDaoProvider,
      Provider<EssentialsContinentsDao> continentsDaoProvider) {
    this.getEssentialsSectionsAPIProvider = getEssentialsSectionsAPIProvider;
    this.essentialsSectionsDaoProvider = essentialsSectionsDaoProvider;
    this.continentsDaoProvider = continentsDaoProvider;
  }

  @Override
  public GetEssentialsSectionsServiceApi get() {
    // Nothing is cached at this level: each call creates a new service and resolves all three
    // providers again.
    return newInstance(getEssentialsSectionsAPIProvider.get(), essentialsSectionsDaoProvider.get(), continentsDaoProvider.get());
  }

  public static GetEssentialsSectionsServiceApi_Factory create(
      Provider<GetEssentialsSectionsAPI> getEssentialsSectionsAPIProvider,
      Provider<EssentialsSectionsDao> essentialsSectionsDaoProvider,
      Provider<EssentialsContinentsDao> continentsDaoProvider) {
    return new GetEssentialsSectionsServiceApi_Factory(getEssentialsSectionsAPIProvider, essentialsSectionsDaoProvider, continentsDaoProvider);
  }

  /**
   * Direct construction route for callers that already hold the three dependencies.
   */
  public static GetEssentialsSectionsServiceApi newInstance(
      GetEssentialsSectionsAPI getEssentialsSectionsAPI,
      EssentialsSectionsDao essentialsSectionsDao, EssentialsContinentsDao continentsDao) {
    return new GetEssentialsSectionsServiceApi(getEssentialsSectionsAPI, essentialsSectionsDao, continentsDao);
  }
}
