/*
 * Supplies the top-article view-model key from TopArticleFragmentViewModel_HiltModules.KeyModule
 * through the instance get() and the static provide(). Stateless, it is shared as a single
 * instance that create() returns, built on first use.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import dagger.internal.Preconditions;

import j7.a_2;

public final class TopArticleFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopArticleFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal stays in the module; this factory never repeats it, so only the module needs
    // editing if the key changes.
    String key = TopArticleFragmentViewModel_HiltModules.KeyModule.provide();
    Preconditions.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final TopArticleFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopArticleFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
