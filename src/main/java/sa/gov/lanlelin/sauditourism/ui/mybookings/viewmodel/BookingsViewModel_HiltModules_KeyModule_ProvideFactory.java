/*
 * Exposes KeyModule.provide() as a Provider<String>, handing out the BookingsViewModel key through
 * one shared factory object.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel;

import dagger.internal.Preconditions;

import inject.Provider;

public final class BookingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, which the JVM creates only once, when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = BookingsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final BookingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
