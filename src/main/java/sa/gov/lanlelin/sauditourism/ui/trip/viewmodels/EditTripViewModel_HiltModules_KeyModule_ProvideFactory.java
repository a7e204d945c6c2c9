/*
 * Serves the EditTripViewModel key string from KeyModule through one shared factory instance. get
 * and the static provide both return that same string.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import dagger.internal.Preconditions;

import j7.a_2;

public final class EditTripViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {

    public static final class InstanceHolder {

        /**
         * Built once, when the first create call loads InstanceHolder.
         */
        private static final EditTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTripViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static EditTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = EditTripViewModel_HiltModules.KeyModule.provide();
        Preconditions.b(key);
        return key;
    }

    @Override // j7.a_2
    public String get() {
        return provide();
    }
}
