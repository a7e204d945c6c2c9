/*
 * Supplies the view-model key string for UserLocationViewModel as a provider: get and the static
 * provide both read it from UserLocationViewModel_HiltModules.KeyModule, and create returns one
 * shared instance.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import inject.Provider;

public final class UserLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static UserLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = UserLocationViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.b before being returned.
    Preconditions.b(s);
    return s;
  }

  /**
   * The JVM builds INSTANCE on the first access to this holder, which happens when create is first
   * called.
   */
  public static final class InstanceHolder {
    private static final UserLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
