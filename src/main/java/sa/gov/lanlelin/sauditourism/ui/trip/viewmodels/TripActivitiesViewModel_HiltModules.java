/*
 * Links TripActivitiesViewModel to the view-model map through two nested holders. BindsModule
 * declares it as a ViewModel binding, and KeyModule supplies its fully qualified class name as the
 * matching key.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TripActivitiesViewModel_HiltModules {
    private TripActivitiesViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(TripActivitiesViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static String provide() {
            return "sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripActivitiesViewModel";
        }
    }
}
