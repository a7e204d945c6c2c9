/*
 * Exposes the BookingOptionsViewModel key string through a_2, reading it from
 * BookingOptionsViewModel_HiltModules.KeyModule on each get or provide call.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class BookingOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; it is built when
    // InstanceHolder is first loaded by this call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BookingOptionsViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BookingOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
