/*
 * Makes the PackageDetailsActivityViewModel key available as a provider: provide fetches the
 * string from KeyModule and passes it to Preconditions.b before returning it, and get just
 * forwards to provide.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class PackageDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no fields, so one shared instance from the holder serves every caller.
   */
  public static PackageDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PackageDetailsActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PackageDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
