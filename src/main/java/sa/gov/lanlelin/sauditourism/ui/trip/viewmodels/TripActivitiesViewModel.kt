/*
 * Loads a trip city's activities and an attraction's details on request, each through a flow from
 * an injected API, and republishes every emitted result to observers as read-only LiveData. Each
 * kind of request keeps its own job, so a new call cancels only the earlier job of the same kind,
 * and the two kinds run independently. The jobs run in viewModelScope, so they end when the view
 * model is cleared.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripCitiesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

@HiltViewModel
class TripActivitiesViewModel @Inject constructor(
    private val getMyTripCitiesApi: GetMyTripCitiesApi,
    private val getAttractionDetailsServiceApi: GetAttractionsServiceApi
) : ViewModel() {

    private var getCityActivitiesJob: Job? = null

    private var getAttractionsJob: Job? = null

    /**
     * Kept private and mutable so that only this class posts results, while observers get the
     * read-only view below.
     */
    private val cityActivities: MutableLiveData<ApiResult<CityActivitiesBean>> = MutableLiveData()

    private val attractionDetails: MutableLiveData<ApiResult<CommonResponse<AttractionDetailsBean>>> = MutableLiveData()
    val attractionDetailsLiveData: LiveData<ApiResult<CommonResponse<AttractionDetailsBean>>>
        get() = attractionDetails

    val cityActivitiesLiveData: LiveData<ApiResult<CityActivitiesBean>>
        get() = cityActivities

    fun getAttractionDetails(attractionId: String) {
        // Cancelling first keeps an older collection from posting after a newer one. For example,
        // calling with attraction A and then B leaves only B's flow feeding attractionDetails.
        if (getAttractionsJob != null) {
            getAttractionsJob!!.cancel(CancellationException("Cancelled"))
        }
        getAttractionsJob = viewModelScope.launch {
            getAttractionDetailsServiceApi.getAttractionDetails(attractionId).collect {
                // postValue passes the value to the main thread, so it can be called from any
                // coroutine context. If several values arrive before that thread runs, observers
                // may see only the last one.
                attractionDetails.postValue(it)
            }
        }
    }

    fun getTripCities(city: String) {
        // The same cancel-then-relaunch rule applies here, so city activity results always come
        // from the most recent city requested.
        if (getCityActivitiesJob != null) {
            getCityActivitiesJob!!.cancel(CancellationException("Cancelled"))
        }
        getCityActivitiesJob = viewModelScope.launch {
            getMyTripCitiesApi.getTripCityActivities(city).collect {
                cityActivities.postValue(it)
            }
        }
    }
}
