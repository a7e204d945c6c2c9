/*
 * Builds PaymentViewModel objects from a PaymentBookingServiceApi supplier held as an a_2. A
 * caller either wraps a supplier through create or the constructor and then calls get, or passes
 * an API directly to newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.PaymentBookingServiceApi;

public final class PaymentViewModel_Factory implements a_2<PaymentViewModel> {
  private final a_2<PaymentBookingServiceApi> paymentBookingServiceApiProvider;

  public PaymentViewModel_Factory(
      a_2<PaymentBookingServiceApi> paymentBookingServiceApiProvider) {
    this.paymentBookingServiceApiProvider = paymentBookingServiceApiProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The API is fetched only here, not in the constructor, and each call creates a new view
    // model.
    return newInstance(paymentBookingServiceApiProvider.get());
  }

  public static PaymentViewModel_Factory create(
      a_2<PaymentBookingServiceApi> paymentBookingServiceApiProvider) {
    return new PaymentViewModel_Factory(paymentBookingServiceApiProvider);
  }

  public static PaymentViewModel newInstance(PaymentBookingServiceApi paymentBookingServiceApi) {
    return new PaymentViewModel(paymentBookingServiceApi);
  }
}
