/*
 * Creates UpdateVerifyMobileViewModel instances from an UpdateVerifyMobileServiceApi supplier
 * typed a_2. get pulls an API from the supplier and passes it to newInstance. newInstance can also
 * be called directly when an API object is already at hand.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.UpdateVerifyMobileServiceApi;

public final class UpdateVerifyMobileViewModel_Factory implements a_2<UpdateVerifyMobileViewModel> {
  /**
   * The supplier is stored without being queried; nothing is fetched until get runs.
   */
  private final a_2<UpdateVerifyMobileServiceApi> updateVerifyMobileServiceApiProvider;

  public UpdateVerifyMobileViewModel_Factory(
      a_2<UpdateVerifyMobileServiceApi> updateVerifyMobileServiceApiProvider) {
    this.updateVerifyMobileServiceApiProvider = updateVerifyMobileServiceApiProvider;
  }

  @Override
  public UpdateVerifyMobileViewModel get() {
    // Each call builds a separate view model.
    return newInstance(updateVerifyMobileServiceApiProvider.get());
  }

  public static UpdateVerifyMobileViewModel_Factory create(
      a_2<UpdateVerifyMobileServiceApi> updateVerifyMobileServiceApiProvider) {
    return new UpdateVerifyMobileViewModel_Factory(updateVerifyMobileServiceApiProvider);
  }

  public static UpdateVerifyMobileViewModel newInstance(
      UpdateVerifyMobileServiceApi updateVerifyMobileServiceApi) {
    return new UpdateVerifyMobileViewModel(updateVerifyMobileServiceApi);
  }
}
