/*
 * Builds MyTripsViewModel instances from an a_2 source of GetMyTripsServiceApi. The constructor
 * and create only store the source, and each get reads it and makes a new view model through
 * newInstance.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels;

import j7.a_2;

import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripsServiceApi;

public final class MyTripsViewModel_Factory implements a_2<MyTripsViewModel> {
    private final a_2<GetMyTripsServiceApi> getMyTripsServiceApiProvider;

    public MyTripsViewModel_Factory(a_2<GetMyTripsServiceApi> provider) {
        this.getMyTripsServiceApiProvider = provider;
    }

    public static MyTripsViewModel_Factory create(a_2<GetMyTripsServiceApi> provider) {
        return new MyTripsViewModel_Factory(provider);
    }

    /**
     * Usable directly when the service API is already at hand.
     */
    public static MyTripsViewModel newInstance(GetMyTripsServiceApi getMyTripsServiceApi) {
        return new MyTripsViewModel(getMyTripsServiceApi);
    }

    @Override // j7.a_2
    public MyTripsViewModel get() {
        return newInstance(this.getMyTripsServiceApiProvider.get());
    }
}
