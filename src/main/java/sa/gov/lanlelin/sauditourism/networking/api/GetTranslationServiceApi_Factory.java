/*
 * Creates GetTranslationServiceApi instances from a GetLanguageByLocalApi client and a
 * TranslationDao, each supplied through a provider. get() resolves the language API provider and
 * then the DAO provider, and newInstance passes both to the service constructor.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.GetLanguageByLocalApi;
import sa.gov.lanlelin.sauditourism.repository.local.TranslationDao;

public final class GetTranslationServiceApi_Factory implements Provider<GetTranslationServiceApi> {
  private final Provider<GetLanguageByLocalApi> getLanguageByLocalApiProvider;

  /**
   * The provider is stored unresolved, so the TranslationDao is fetched only when a service is
   * requested.
   */
  private final Provider<TranslationDao> translationDaoProvider;

  public GetTranslationServiceApi_Factory(
      Provider<GetLanguageByLocalApi> getLanguageByLocalApiProvider,
      Provider<TranslationDao> translationDaoProvider) {
    this.getLanguageByLocalApiProvider = getLanguageByLocalApiProvider;
    this.translationDaoProvider = translationDaoProvider;
  }

  @Override
  public GetTranslationServiceApi get() {
    return newInstance(getLanguageByLocalApiProvider.get(), translationDaoProvider.get());
  }

  public static GetTranslationServiceApi_Factory create(
      Provider<GetLanguageByLocalApi> getLanguageByLocalApiProvider,
      Provider<TranslationDao> translationDaoProvider) {
    return new GetTranslationServiceApi_Factory(getLanguageByLocalApiProvider, translationDaoProvider);
  }

  /**
   * The DAO parameter has a different name from the field, but get() fills it with the value taken
   * from translationDaoProvider.
   */
  public static GetTranslationServiceApi newInstance(
      GetLanguageByLocalApi getLanguageByLocalApi, TranslationDao mTranslationDao) {
    return new GetTranslationServiceApi(getLanguageByLocalApi, mTranslationDao);
  }
}
