/*
 * Pairs two things for AttractionLocationDetailsActivityViewModel: a binding that exposes it as a
 * ViewModel map entry, and the string key it is registered under. Both nested classes have private
 * constructors, so they serve only as declarations.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AttractionLocationDetailsActivityViewModel_HiltModules {
  private AttractionLocationDetailsActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body: it declares that the concrete view model is offered as a plain
     * ViewModel in the annotated map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(AttractionLocationDetailsActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks this string as the view model's entry in the key set.
     */
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The literal matches the view model's fully qualified class name. Moving or renaming the
      // class leaves this text unchanged.
      return "sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel.AttractionLocationDetailsActivityViewModel";
    }
  }
}
