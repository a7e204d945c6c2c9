/*
 * Registers TopArticleFragmentViewModel with Hilt's view-model lookup: BindsModule maps the class
 * to ViewModel under @HiltViewModelMap, and KeyModule contributes its key under
 * @HiltViewModelMap.KeySet.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TopArticleFragmentViewModel_HiltModules {
  private TopArticleFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TopArticleFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the fully qualified name of TopArticleFragmentViewModel; keep both in step.
      return "sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopArticleFragmentViewModel";
    }
  }
}
