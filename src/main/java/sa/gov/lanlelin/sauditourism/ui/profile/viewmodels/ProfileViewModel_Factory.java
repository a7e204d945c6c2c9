/*
 * Builds ProfileViewModel instances for dependency injection, taking a GetProfileServiceApi from
 * the held provider on each get() call and passing it to the constructor through newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.viewmodels;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetProfileServiceApi;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final Provider<GetProfileServiceApi> getProfileServiceApiProvider;

  public ProfileViewModel_Factory(
      Provider<GetProfileServiceApi> getProfileServiceApiProvider) {
    this.getProfileServiceApiProvider = getProfileServiceApiProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is asked on every call, so each get() yields a new view model.
    return newInstance(getProfileServiceApiProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileServiceApi> getProfileServiceApiProvider) {
    return new ProfileViewModel_Factory(getProfileServiceApiProvider);
  }

  public static ProfileViewModel newInstance(GetProfileServiceApi getProfileServiceApi) {
    return new ProfileViewModel(getProfileServiceApi);
  }
}
