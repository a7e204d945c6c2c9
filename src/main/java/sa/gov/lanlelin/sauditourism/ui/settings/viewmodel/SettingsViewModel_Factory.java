/*
 * Builds SettingsViewModel instances from two held dependency sources, and each get() call reads a
 * fresh value from both. create() wraps the two sources in a new factory. newInstance() skips the
 * sources and calls the view model constructor directly with values already in hand. get() passes
 * the sources' results to newInstance(), page settings first and locales second, matching the
 * constructor's parameter order.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetLocalesServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetPageSettingServiceAPi;

public final class SettingsViewModel_Factory implements a_2<SettingsViewModel> {
  private final a_2<GetPageSettingServiceAPi> getPageSettingServiceAPiProvider;

  private final a_2<GetLocalesServiceApi> getLocalesServiceApiProvider;

  public SettingsViewModel_Factory(
      a_2<GetPageSettingServiceAPi> getPageSettingServiceAPiProvider,
      a_2<GetLocalesServiceApi> getLocalesServiceApiProvider) {
    this.getPageSettingServiceAPiProvider = getPageSettingServiceAPiProvider;
    this.getLocalesServiceApiProvider = getLocalesServiceApiProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the page-setting source is read before the
    // locales source.
    return newInstance(getPageSettingServiceAPiProvider.get(), getLocalesServiceApiProvider.get());
  }

  public static SettingsViewModel_Factory create(
      a_2<GetPageSettingServiceAPi> getPageSettingServiceAPiProvider,
      a_2<GetLocalesServiceApi> getLocalesServiceApiProvider) {
    return new SettingsViewModel_Factory(getPageSettingServiceAPiProvider, getLocalesServiceApiProvider);
  }

  public static SettingsViewModel newInstance(GetPageSettingServiceAPi getPageSettingServiceAPi,
      GetLocalesServiceApi getLocalesServiceApi) {
    return new SettingsViewModel(getPageSettingServiceAPi, getLocalesServiceApi);
  }
}
