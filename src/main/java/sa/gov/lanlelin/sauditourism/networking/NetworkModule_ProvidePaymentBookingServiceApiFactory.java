/*
 * Supplies PaymentBookingAPI instances for injection. get() resolves a Retrofit from
 * retrofitProvider and passes it with the NetworkModule to providePaymentBookingServiceApi. That
 * method asks the module to create the API and runs the result through Preconditions.b before
 * returning it.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sa.gov.lanlelin.sauditourism.networking.remote.PaymentBookingAPI;

public final class NetworkModule_ProvidePaymentBookingServiceApiFactory implements Provider {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentBookingServiceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePaymentBookingServiceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentBookingServiceApiFactory(module, retrofitProvider);
  }

  public static PaymentBookingAPI providePaymentBookingServiceApi(NetworkModule instance,
      Retrofit retrofit) {
    PaymentBookingAPI api = instance.providePaymentBookingServiceApi(retrofit);
    Preconditions.b(api);
    return api;
  }

  @Override
  public PaymentBookingAPI get() {
    // No state is kept between calls; every get() goes back to retrofitProvider, so any sharing of
    // one instance is decided by the module and that provider.
    return providePaymentBookingServiceApi(module, retrofitProvider.get());
  }
}
