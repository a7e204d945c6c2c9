/*
 * Builds EditTripViewModel instances from two a_2 sources, one for EditMyTripApi and one for
 * MyTripsDao. The constructor and create only store the sources. Each get call reads both and
 * passes them to newInstance, so every call yields a new view model.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.EditMyTripApi;
import sa.gov.lanlelin.sauditourism.repository.local.MyTripsDao;

public final class EditTripViewModel_Factory implements a_2<EditTripViewModel> {
    private final a_2<EditMyTripApi> editMyTripApiProvider;
    private final a_2<MyTripsDao> tripsDaoProvider;

    public EditTripViewModel_Factory(a_2<EditMyTripApi> provider, a_2<MyTripsDao> provider2) {
        this.editMyTripApiProvider = provider;
        this.tripsDaoProvider = provider2;
    }

    public static EditTripViewModel_Factory create(a_2<EditMyTripApi> provider, a_2<MyTripsDao> provider2) {
        return new EditTripViewModel_Factory(provider, provider2);
    }

    /**
     * Callable directly with ready dependencies, skipping the stored sources.
     */
    public static EditTripViewModel newInstance(EditMyTripApi editMyTripApi, MyTripsDao myTripsDao) {
        return new EditTripViewModel(editMyTripApi, myTripsDao);
    }

    @Override // j7.a_2
    public EditTripViewModel get() {
        return newInstance(this.editMyTripApiProvider.get(), this.tripsDaoProvider.get());
    }
}
