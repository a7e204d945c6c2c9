/*
 * Creates DeleteUserServiceApi objects: get() fetches a DeleteUserApi from the stored provider and
 * feeds it to newInstance, so every call yields a new service wrapping whatever instance that
 * provider returns.
 */
package sa.gov.lanlelin.sauditourism.networking.api;

import j7.Provider;

import sa.gov.lanlelin.sauditourism.networking.remote.DeleteUserApi;

public final class DeleteUserServiceApi_Factory implements Provider<DeleteUserServiceApi> {
  private final Provider<DeleteUserApi> deleteUserApiProvider;

  public DeleteUserServiceApi_Factory(Provider<DeleteUserApi> deleteUserApiProvider) {
    this.deleteUserApiProvider = deleteUserApiProvider;
  }

  @Override
  public DeleteUserServiceApi get() {
    return newInstance(deleteUserApiProvider.get());
  }

  public static DeleteUserServiceApi_Factory create(
      Provider<DeleteUserApi> deleteUserApiProvider) {
    return new DeleteUserServiceApi_Factory(deleteUserApiProvider);
  }

  /**
   * Direct construction for callers that already hold a DeleteUserApi; get() delegates here.
   */
  public static DeleteUserServiceApi newInstance(DeleteUserApi deleteUserApi) {
    return new DeleteUserServiceApi(deleteUserApi);
  }
}
