/*
 * Holds two nested modules for EntertainerViewModel: KeyModule supplies its string key and
 * BindsModule binds it as a ViewModel; private constructors block instantiation.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EntertainerViewModel_HiltModules {
  private EntertainerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EntertainerViewModel vm);
  }
}
