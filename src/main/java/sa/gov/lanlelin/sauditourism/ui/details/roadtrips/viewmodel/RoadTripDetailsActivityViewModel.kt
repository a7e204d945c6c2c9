/*
 * Fetches a road trip's details, author and map data and publishes each result as LiveData. Each
 * fetch method cancels its own previous job, launches a coroutine in viewModelScope, collects the
 * service flow and posts every emitted ApiResult to a private MutableLiveData. Observers read that
 * data through a read-only property, and the three fetches run independently in any order.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.beans.MapBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetRoadTripDetailsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoadTripDetailsActivityViewModel @Inject constructor(private var getRoadTripDetailsServiceApi: GetRoadTripDetailsServiceApi) :
    ViewModel() {
    /**
     * One job per request kind, so a repeated call cancels only the earlier collection of that
     * same kind.
     */
    private var getRoadTripAuthorJob: Job? = null
    private var getRoadTripDetailsJob: Job? = null
    private var getRoadTripMapDetailsJob: Job? = null
    private val roadTripDetails = MutableLiveData<ApiResult<RoadTripsDetailsBean.RouteBody>>()
    private val roadTripAuthorDetails = MutableLiveData<ApiResult<AuthorBean>>()
    private val roadTripMapDetails = MutableLiveData<ApiResult<CommonResponse<MapBean>>>()
    /**
     * These flags are public mutable fields set from outside; isDrivingMode and isShowHeader
     * return these same objects typed as LiveData.
     */
    var showHeader = MutableLiveData(false)
    var drivingMode = MutableLiveData(false)

    val roadTripAuthorDetailsLiveData : LiveData<ApiResult<AuthorBean>>
        get() = roadTripAuthorDetails
    val roadTripDetailsLiveData : LiveData<ApiResult<RoadTripsDetailsBean.RouteBody>>
        get() = roadTripDetails

    val roadTripMapDetailsLiveData: LiveData<ApiResult<CommonResponse<MapBean>>>
        get() = roadTripMapDetails

    fun isDrivingMode(): LiveData<Boolean> {
        return drivingMode
    }

    fun isShowHeader(): LiveData<Boolean> {
        return showHeader
    }

    fun getAuthorDetails(userId: String) {
        // Cancelling first stops the older flow, so its late emissions cannot overwrite the newer
        // request's result; on the first call the job is null and nothing is cancelled.
        getRoadTripAuthorJob?.cancel("Cancelled")
        getRoadTripAuthorJob = viewModelScope.launch {
            getRoadTripDetailsServiceApi.getAuthorDetails(userId).collect {
                // postValue works from any thread; if several values are posted before the main
                // thread runs, observers see only the last.
                roadTripAuthorDetails.postValue(it)
            }
        }
    }

    fun getRoadTripDetails(scenarioId:String){
        getRoadTripDetailsJob?.cancel("Cancelled")
        getRoadTripDetailsJob = viewModelScope.launch {
            getRoadTripDetailsServiceApi.geRoadTripDetails(scenarioId).collect {
                roadTripDetails.postValue(it)
            }
        }
    }

    fun getRoadTripMapDetails(scenarioId: String) {
        getRoadTripMapDetailsJob?.cancel("Cancelled")
        getRoadTripMapDetailsJob = viewModelScope.launch {
            getRoadTripDetailsServiceApi.getRoadTripMapDetails(scenarioId).collect {
                roadTripMapDetails.postValue(it)
            }
        }
    }

}
