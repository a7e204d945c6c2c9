/*
 * Registers EventDetailsActivityViewModel with Hilt. BindsModule binds it into the
 * HiltViewModelMap map, and KeyModule supplies the key string for that map's key set.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EventDetailsActivityViewModel_HiltModules {
  private EventDetailsActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailsActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static String provide() {
      // The literal matches the fully qualified name of the ViewModel bound in BindsModule.
      return "sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel.EventDetailsActivityViewModel";
    }
  }
}
