/*
 * Builds SplashScreenViewModel from three held sources: the version-check, translation and
 * app-features service APIs. create() captures the sources. get() pulls one fresh value from each
 * source and passes them to newInstance(), and newInstance() calls the view model constructor with
 * values already in hand. Argument order is fixed at every step: version check, then translation,
 * then app features.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.CheckVersionServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetAppFeaturesServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetTranslationServiceApi;

public final class SplashScreenViewModel_Factory implements a_2<SplashScreenViewModel> {
  private final a_2<CheckVersionServiceApi> checkVersionServiceApiProvider;

  /**
   * This field holds GetTranslationServiceApi sources even though its name says language. get()
   * passes its value as the second constructor argument.
   */
  private final a_2<GetTranslationServiceApi> languageServiceApiProvider;

  private final a_2<GetAppFeaturesServiceApi> getAppFeaturesServiceApiProvider;

  public SplashScreenViewModel_Factory(
      a_2<CheckVersionServiceApi> checkVersionServiceApiProvider,
      a_2<GetTranslationServiceApi> languageServiceApiProvider,
      a_2<GetAppFeaturesServiceApi> getAppFeaturesServiceApiProvider) {
    this.checkVersionServiceApiProvider = checkVersionServiceApiProvider;
    this.languageServiceApiProvider = languageServiceApiProvider;
    this.getAppFeaturesServiceApiProvider = getAppFeaturesServiceApiProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Arguments are read left to right, so the version-check source is queried first and the
    // app-features source last.
    return newInstance(checkVersionServiceApiProvider.get(), languageServiceApiProvider.get(), getAppFeaturesServiceApiProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      a_2<CheckVersionServiceApi> checkVersionServiceApiProvider,
      a_2<GetTranslationServiceApi> languageServiceApiProvider,
      a_2<GetAppFeaturesServiceApi> getAppFeaturesServiceApiProvider) {
    return new SplashScreenViewModel_Factory(checkVersionServiceApiProvider, languageServiceApiProvider, getAppFeaturesServiceApiProvider);
  }

  public static SplashScreenViewModel newInstance(CheckVersionServiceApi checkVersionServiceApi,
      GetTranslationServiceApi languageServiceApi,
      GetAppFeaturesServiceApi getAppFeaturesServiceApi) {
    return new SplashScreenViewModel(checkVersionServiceApi, languageServiceApi, getAppFeaturesServiceApi);
  }
}
