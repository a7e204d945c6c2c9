package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.model.RoadTripsRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.GetRoadTripsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoadTripsFragmentViewModel @Inject constructor(private var getRoadTripsServiceApi: GetRoadTripsServiceApi) : ViewModel() {
    private var getFilterRoadTripsJob: Job? = null
    private var getRoadTripsJob: Job? = null

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getIsLoading(): LiveData<Boolean> = isLoading

    /**
     * it holds all the data that is fetched from the api or from the db
     */
    private val roadTrips: MutableLiveData<ApiResult<List<RoadTrip>>?> = MutableLiveData()
    val roadTripsLiveData: LiveData<ApiResult<List<RoadTrip>>?>
        get() = roadTrips

    val loadMore: MutableLiveData<Boolean> = MutableLiveData(true)
    fun getLoadMore(): LiveData<Boolean> = loadMore

    /**
     * it holds the filters that are fetched from the api
     */
    private val filterViewAll: MutableLiveData<ApiResult<FiltersBean?>?> = MutableLiveData()
    val filterViewAllLiveData: LiveData<ApiResult<FiltersBean?>?>
        get() = filterViewAll

    /**
     * it holds all the data that is fetched from the api or from the db
     */
    var viewAllRoadTrip: MutableLiveData<ApiResult<ArrayList<RoadTrip>?>> = MutableLiveData()
    fun getViewAllRoadTrip(): LiveData<ApiResult<ArrayList<RoadTrip>?>> = viewAllRoadTrip

    /**
     * liveData will listen to changes to adjust the view count on the top of the adapter
     */
    val allRoadTripsSize: MutableLiveData<Int> =
        MutableLiveData(0)
    fun getAllRoadTripsSize(): LiveData<Int> = allRoadTripsSize

    /**
     * it holds all the data that is fetched from the db
     */
    private var roadTripsFromDB: MutableLiveData<ApiResult<ArrayList<RoadTrip>>?> = MutableLiveData()

    val isHeaderVisible: MutableLiveData<Boolean> =
        MutableLiveData(false)
    fun getIsHeaderVisible(): LiveData<Boolean> = isHeaderVisible

    val isFilterClickFromActivity: MutableLiveData<Boolean> =
        MutableLiveData(false)
    fun getIsFilterClickFromActivity(): LiveData<Boolean> = isFilterClickFromActivity
    val subTitleCount: MutableLiveData<Int> = MutableLiveData(0)
    fun getSubTitleCount(): LiveData<Int> = subTitleCount

    fun getAllRoadTrips(
        apiUrl: String,
        offset: Int = 0,
        limit: Int = 10,
        isLoadMore: Boolean = false
    ) {
        getRoadTripsJob?.cancel("Cancelled")
        // All three list loaders share getRoadTripsJob, so starting any of them cancels whichever
        // one is still collecting, and its results stop reaching viewAllRoadTrip or roadTrips.
        getRoadTripsJob = viewModelScope.launch {
            getRoadTripsServiceApi.getRoadTrips(apiUrl, offset, limit, isLoadMore)
                .collect { response ->
                    // post request result
                    viewAllRoadTrip.postValue(response)
                    // Update the total count of the API response
                    if (!response?.data.isNullOrEmpty()) {
                        // The count is the total field of the first item, not the page size, so it
                        // reflects all matches on the server; an empty or null page keeps the
                        // previous count.
                        allRoadTripsSize.postValue(response?.data?.get(0)!!.total)
                    }
                }
        }
    }


    fun getFilteredRoadTrips(
        apiUrl: String,
        offset: Int = 0,
        limit: Int = 10,
        body: RoadTripsRequestBody,
    ) {
        // Cancel the previous job if necessary
        getRoadTripsJob?.cancel("Cancelled")
        getRoadTripsJob = viewModelScope.launch {
            getRoadTripsServiceApi.getFilteredRoadTrips(apiUrl, offset, limit, body)
                .collect { response ->
                    // post request result
                    viewAllRoadTrip.postValue(response)
                    // Update the count with the size of the API response
                    if (!response?.data.isNullOrEmpty()) {
                        // Here the count is the size of the returned page, so a full page with
                        // limit 10 posts 10 whatever the overall match count.
                        allRoadTripsSize.postValue(response?.data!!.size)
                    }
                }
        }
    }


    fun getRoadTrips(
        apiUrl: String,
        offset: Int = 0,
        limit: Int = 5,
        isDBOnly: Boolean = false
    ) {
        // Cancel the previous job if necessary
        getRoadTripsJob?.cancel("Cancelled")
        getRoadTripsJob = viewModelScope.launch {
            getRoadTripsServiceApi.getRoadTrips(apiUrl, offset, limit, isDBOnly = isDBOnly)
                .collect {
                    // postValue is used from the collector, so if several results arrive before
                    // the main thread runs, observers see only the last one.
                    roadTrips.postValue(it)
                }
        }
    }

    fun getRoadTripsFilters(local: String) {
        getFilterRoadTripsJob?.cancel("Cancelled")
        // Filters run on their own job, so loading filters never cancels a road trip load, and a
        // road trip load never cancels filters.
        getFilterRoadTripsJob = viewModelScope.launch {
            getRoadTripsServiceApi.getAllFilters(local).collect {
                filterViewAll.postValue(it!!)
            }
        }
    }

    /**
     * Not tracked by any job; it runs in the caller's coroutine and posts a single result.
     */
    suspend fun getRoadTripsFromDB() {
        roadTripsFromDB.postValue(getRoadTripsServiceApi.fetchAllRoadTrips())
    }

    fun listenToRoadTrips(): LiveData<ApiResult<ArrayList<RoadTrip>>?> = roadTripsFromDB


}
