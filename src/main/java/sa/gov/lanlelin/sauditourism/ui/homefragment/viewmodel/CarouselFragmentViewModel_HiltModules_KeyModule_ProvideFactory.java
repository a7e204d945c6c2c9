/*
 * Provides the CarouselFragmentViewModel key. get() defers to the static provide(), which reads
 * KeyModule.provide(), passes the key through Preconditions.b and returns it. create() hands back
 * the lone InstanceHolder instance.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class CarouselFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CarouselFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CarouselFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This field is initialised once, on first access to InstanceHolder, so create() never builds
     * a second factory.
     */
    private static final CarouselFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
