/*
 * Builds TripStep2ViewModel instances from an a_2 source of GetMyTripCitiesApi. The constructor
 * and create only store the source, and each get reads it and makes a new view model through
 * newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripCitiesApi;

public final class TripStep2ViewModel_Factory implements a_2<TripStep2ViewModel> {
    private final a_2<GetMyTripCitiesApi> getMyTripCitiesApiProvider;

    public TripStep2ViewModel_Factory(a_2<GetMyTripCitiesApi> provider) {
        this.getMyTripCitiesApiProvider = provider;
    }

    public static TripStep2ViewModel_Factory create(a_2<GetMyTripCitiesApi> provider) {
        return new TripStep2ViewModel_Factory(provider);
    }

    /**
     * Usable directly when the cities API is already at hand.
     */
    public static TripStep2ViewModel newInstance(GetMyTripCitiesApi getMyTripCitiesApi) {
        return new TripStep2ViewModel(getMyTripCitiesApi);
    }

    @Override // j7.a_2
    public TripStep2ViewModel get() {
        return newInstance(this.getMyTripCitiesApiProvider.get());
    }
}
