/*
 * Registers HotelsFragmentViewModel with Hilt's view-model lookup. BindsModule links the class to
 * ViewModel under @HiltViewModelMap, and KeyModule supplies the key string under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HotelsFragmentViewModel_HiltModules {
  private HotelsFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(HotelsFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified name of HotelsFragmentViewModel; a mismatch with the real class name would
      // leave the key pointing at no class.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HotelsFragmentViewModel";
    }
  }
}
