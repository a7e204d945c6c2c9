/*
 * Builds TripActivitiesViewModel instances from two a_2 sources, one for GetMyTripCitiesApi and
 * one for GetAttractionsServiceApi. The constructor and create only store them. Each get reads
 * both and passes them to newInstance, which makes a new view model on every call.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi;
import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripCitiesApi;

public final class TripActivitiesViewModel_Factory implements a_2<TripActivitiesViewModel> {
    /**
     * Holds the GetAttractionsServiceApi source whatever the field name suggests: the
     * constructor's second parameter fills it, and get passes it as the second argument.
     */
    private final a_2<GetAttractionsServiceApi> getAttractionDetailsServiceApiProvider;
    private final a_2<GetMyTripCitiesApi> getMyTripCitiesApiProvider;

    public TripActivitiesViewModel_Factory(a_2<GetMyTripCitiesApi> provider, a_2<GetAttractionsServiceApi> provider2) {
        this.getMyTripCitiesApiProvider = provider;
        this.getAttractionDetailsServiceApiProvider = provider2;
    }

    public static TripActivitiesViewModel_Factory create(a_2<GetMyTripCitiesApi> provider, a_2<GetAttractionsServiceApi> provider2) {
        return new TripActivitiesViewModel_Factory(provider, provider2);
    }

    public static TripActivitiesViewModel newInstance(GetMyTripCitiesApi getMyTripCitiesApi, GetAttractionsServiceApi getAttractionsServiceApi) {
        return new TripActivitiesViewModel(getMyTripCitiesApi, getAttractionsServiceApi);
    }

    @Override // j7.a_2
    public TripActivitiesViewModel get() {
        return newInstance(this.getMyTripCitiesApiProvider.get(), this.getAttractionDetailsServiceApiProvider.get());
    }
}
