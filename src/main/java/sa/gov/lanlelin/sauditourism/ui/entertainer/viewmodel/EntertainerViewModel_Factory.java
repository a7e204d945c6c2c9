/*
 * Builds EntertainerViewModel instances from a provider of GetEntertainerServiceApi. create()
 * wraps the provider in a factory, get() resolves the API and delegates to newInstance(), and
 * newInstance() calls the constructor directly when the caller already holds an API.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel;

import inject.Provider;

import sa.gov.lanlelin.sauditourism.networking.api.GetEntertainerServiceApi;

public final class EntertainerViewModel_Factory implements Provider {
  private final Provider<GetEntertainerServiceApi> entertainerServiceApiProvider;

  public EntertainerViewModel_Factory(
      Provider<GetEntertainerServiceApi> entertainerServiceApiProvider) {
    this.entertainerServiceApiProvider = entertainerServiceApiProvider;
  }

  @Override
  public EntertainerViewModel get() {
    // The provider is queried on every call, so each get() yields a new view model built from a
    // fresh lookup.
    return newInstance(entertainerServiceApiProvider.get());
  }

  public static EntertainerViewModel_Factory create(
      Provider<GetEntertainerServiceApi> entertainerServiceApiProvider) {
    return new EntertainerViewModel_Factory(entertainerServiceApiProvider);
  }

  public static EntertainerViewModel newInstance(
      GetEntertainerServiceApi entertainerServiceApi) {
    return new EntertainerViewModel(entertainerServiceApi);
  }
}
