/*
 * Provides BookingExperienceOptionsAPI for injection: get() draws a RetrofitClient from
 * retrofitProvider and forwards it with the module to the static
 * provideBookingExperienceOptionsAPI, which obtains the API from NetworkModule and passes it
 * through Preconditions.b before returning.
 */
package sa.gov.lanlelin.sauditourism.networking;

import dagger.internal.Preconditions;

import inject.ValueProvider;

import rest.RetrofitClient;

import sa.gov.lanlelin.sauditourism.networking.remote.BookingExperienceOptionsAPI;

public final class NetworkModule_ProvideBookingExperienceOptionsAPIFactory implements ValueProvider<BookingExperienceOptionsAPI> {
  private final NetworkModule module;

  /**
   * Queried only when get() runs, not at construction.
   */
  private final ValueProvider<RetrofitClient> retrofitProvider;

  public NetworkModule_ProvideBookingExperienceOptionsAPIFactory(NetworkModule module,
      ValueProvider<RetrofitClient> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingExperienceOptionsAPI get() {
    // Holds no result, so every call reaches the module again with whatever client the provider
    // gives.
    return provideBookingExperienceOptionsAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBookingExperienceOptionsAPIFactory create(
      NetworkModule module, ValueProvider<RetrofitClient> retrofitProvider) {
    return new NetworkModule_ProvideBookingExperienceOptionsAPIFactory(module, retrofitProvider);
  }

  public static BookingExperienceOptionsAPI provideBookingExperienceOptionsAPI(
      NetworkModule instance, RetrofitClient retrofit) {
    BookingExperienceOptionsAPI api = instance.provideBookingExperienceOptionsAPI(retrofit);
    Preconditions.b(api);
    return api;
  }
}
