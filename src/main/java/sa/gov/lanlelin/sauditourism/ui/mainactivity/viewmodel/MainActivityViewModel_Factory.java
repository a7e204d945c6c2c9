/*
 * Builds MainActivityViewModel from nine network service dependencies. The constructor and create
 * only store one Provider per service, and no service is fetched until get runs. The get method
 * asks each Provider for its current instance and hands all nine to newInstance in a fixed order.
 * newInstance is the only place the view model constructor is called, so it can also be used
 * directly with services that already exist. Each get call makes a new view model, but whether the
 * services are new or shared depends on the Providers passed in.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.DeleteUserServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetAccessTokenService;
import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetHallaYallaServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetProfileServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetSearchConfigServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetUserInfoServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.LogoutServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.RefreshTokenServiceApi;

public final class MainActivityViewModel_Factory implements Provider<MainActivityViewModel> {
  /**
   * The factory holds Providers instead of the services themselves, so each lookup waits until get
   * is called.
   */
  private final Provider<GetAccessTokenService> accessTokenServiceProvider;

  private final Provider<GetUserInfoServiceApi> getUserInfoServiceApiProvider;

  private final Provider<GetProfileServiceApi> getProfileServiceApiProvider;

  private final Provider<LogoutServiceApi> logoutServiceApiProvider;

  private final Provider<RefreshTokenServiceApi> refreshTokenServiceApiProvider;

  private final Provider<GetHallaYallaServiceApi> getHallaYallaServiceApiProvider;

  private final Provider<DeleteUserServiceApi> deleteUserServiceApiProvider;

  private final Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider;

  /**
   * This is the last dependency; it becomes the ninth argument of newInstance and of the view
   * model constructor.
   */
  private final Provider<GetSearchConfigServiceApi> globalSearchConfigServiceApiProvider;

  /**
   * Stores the Providers without checking them; a null Provider fails only later, when get calls
   * it.
   */
  public MainActivityViewModel_Factory(Provider<GetAccessTokenService> accessTokenServiceProvider,
      Provider<GetUserInfoServiceApi> getUserInfoServiceApiProvider,
      Provider<GetProfileServiceApi> getProfileServiceApiProvider,
      Provider<LogoutServiceApi> logoutServiceApiProvider,
      Provider<RefreshTokenServiceApi> refreshTokenServiceApiProvider,
      Provider<GetHallaYallaServiceApi> getHallaYallaServiceApiProvider,
      Provider<DeleteUserServiceApi> deleteUserServiceApiProvider,
      Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider,
      Provider<GetSearchConfigServiceApi> globalSearchConfigServiceApiProvider) {
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.getUserInfoServiceApiProvider = getUserInfoServiceApiProvider;
    this.getProfileServiceApiProvider = getProfileServiceApiProvider;
    this.logoutServiceApiProvider = logoutServiceApiProvider;
    this.refreshTokenServiceApiProvider = refreshTokenServiceApiProvider;
    this.getHallaYallaServiceApiProvider = getHallaYallaServiceApiProvider;
    this.deleteUserServiceApiProvider = deleteUserServiceApiProvider;
    this.getDiscoverDestinationsServiceApiProvider = getDiscoverDestinationsServiceApiProvider;
    this.globalSearchConfigServiceApiProvider = globalSearchConfigServiceApiProvider;
  }

  /**
   * Resolves each of the nine Providers once per call, in field order, then builds the view model.
   * A Provider that throws stops construction before any view model exists.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(accessTokenServiceProvider.get(), getUserInfoServiceApiProvider.get(), getProfileServiceApiProvider.get(), logoutServiceApiProvider.get(), refreshTokenServiceApiProvider.get(), getHallaYallaServiceApiProvider.get(), deleteUserServiceApiProvider.get(), getDiscoverDestinationsServiceApiProvider.get(), globalSearchConfigServiceApiProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same nine Providers in
   * the same order.
   */
  public static MainActivityViewModel_Factory create(
      Provider<GetAccessTokenService> accessTokenServiceProvider,
      Provider<GetUserInfoServiceApi> getUserInfoServiceApiProvider,
      Provider<GetProfileServiceApi> getProfileServiceApiProvider,
      Provider<LogoutServiceApi> logoutServiceApiProvider,
      Provider<RefreshTokenServiceApi> refreshTokenServiceApiProvider,
      Provider<GetHallaYallaServiceApi> getHallaYallaServiceApiProvider,
      Provider<DeleteUserServiceApi> deleteUserServiceApiProvider,
      Provider<GetDiscoverDestinationsServiceApi> getDiscoverDestinationsServiceApiProvider,
      Provider<GetSearchConfigServiceApi> globalSearchConfigServiceApiProvider) {
    return new MainActivityViewModel_Factory(accessTokenServiceProvider, getUserInfoServiceApiProvider, getProfileServiceApiProvider, logoutServiceApiProvider, refreshTokenServiceApiProvider, getHallaYallaServiceApiProvider, deleteUserServiceApiProvider, getDiscoverDestinationsServiceApiProvider, globalSearchConfigServiceApiProvider);
  }

  /**
   * The argument order must match the MainActivityViewModel constructor. Every parameter has a
   * distinct type, so swapping two fails to compile. Adding or removing a service means updating
   * this method, get, create and the constructor together.
   */
  public static MainActivityViewModel newInstance(GetAccessTokenService accessTokenService,
      GetUserInfoServiceApi getUserInfoServiceApi, GetProfileServiceApi getProfileServiceApi,
      LogoutServiceApi logoutServiceApi, RefreshTokenServiceApi refreshTokenServiceApi,
      GetHallaYallaServiceApi getHallaYallaServiceApi,
      DeleteUserServiceApi deleteUserServiceApi,
      GetDiscoverDestinationsServiceApi getDiscoverDestinationsServiceApi,
      GetSearchConfigServiceApi globalSearchConfigServiceApi) {
    // Passes the services straight through without null checks of its own.
    return new MainActivityViewModel(accessTokenService, getUserInfoServiceApi, getProfileServiceApi, logoutServiceApi, refreshTokenServiceApi, getHallaYallaServiceApi, deleteUserServiceApi, getDiscoverDestinationsServiceApi, globalSearchConfigServiceApi);
  }
}
