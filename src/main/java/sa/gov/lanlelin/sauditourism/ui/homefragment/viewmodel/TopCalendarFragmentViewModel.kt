/*
 * Loads calendar events and event filters from the calendar service and republishes each emitted
 * ApiResult into LiveData for the UI. Each fetch method cancels its own previous Job, then
 * collects a new flow in viewModelScope, so within one request kind only the latest call keeps
 * posting. The top-calendar fetch narrows the URL to the user's city and repeats without it when a
 * successful answer is empty. getEvents, getRelatedTopCalender and fetchTopCalendarFromDB all post
 * into the same event LiveData, so whichever posts last is what observers see.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.networking.api.GetCalenderServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.utils.CityManager
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the service API, which is the only source of data here, both network flows and the
 * stored copies.
 */
@HiltViewModel
class TopCalendarFragmentViewModel @Inject constructor(private val topCalenderServiceApi: GetCalenderServiceApi) :
    ViewModel() {
    private val isLoading = MutableLiveData(false)
    val loadMore = MutableLiveData(true)
    /**
     * Shared by three producers, none of which cancels the others' jobs.
     */
    private val event: MutableLiveData<ApiResult<ArrayList<Events>?>> = MutableLiveData()
    private val topCalender: MutableLiveData<ApiResult<ArrayList<Events>?>> = MutableLiveData()
    /**
     * A public var: allEventsLiveData reads it through a getter, so reassigning it changes what
     * that property returns.
     */
    var getAllEvents: MutableLiveData<ApiResult<ArrayList<Events>?>> = MutableLiveData()
    /**
     * Holds the total count taken from the first item of the latest view-all response.
     */
    private val viewAllCalenderSize = MutableLiveData(0)
    private val filterViewAll: MutableLiveData<ApiResult<FiltersBean?>> = MutableLiveData()

    // Jobs for tracking ongoing network requests
    private var getAllCalenderJob: Job? = null
    /**
     * Each Job guards one request kind, so starting one kind never cancels another.
     */
    private var getEventsJob: Job? = null
    private var getFilterEventsJob: Job? = null
    private var getRelatedCalenderJob: Job? = null
    private var getTopCalenderJob: Job? = null
    /**
     * Kept apart from event so stored results read through listenToEventsDB are not mixed with
     * network results.
     */
    private val eventsFromDB: MutableLiveData<ApiResult<ArrayList<Events>?>> = MutableLiveData()

    fun getTopCalender(apiUrl: String, offset: Int = 0, limit: Int = 5, withCityName: Boolean = true) {
        // Cancel the previous operation if it's still ongoing
        getTopCalenderJob?.cancel(CancellationException("Cancelled"))
        getTopCalenderJob = viewModelScope.launch {
            val applicationContext = App.instance.applicationContext
            // The city is lowercased with Locale.ROOT, so "Jeddah" gives "&city=jeddah"; with no
            // stored city the fragment is empty and finalUrl equals apiUrl.
            val cityName = CityManager(applicationContext).getCityEnglish()?.let { "&city=" + it.lowercase(
                Locale.ROOT) } ?: ""
            val finalUrl = if (withCityName) apiUrl + cityName else apiUrl
            topCalenderServiceApi.getTopCalender(finalUrl, offset, limit)
                .collect { result ->
                    // Retry without the city only when the city was actually part of the request
                    if (finalUrl != apiUrl && result?.status == ApiResult.Status.SUCCESS) {
                        val restResponse = result.data
                        if (restResponse.isNullOrEmpty() && cityName.isNotEmpty()) {
                            getTopCalender(apiUrl, withCityName = false)
                        }
                    }
                    // Every emission is posted, loading and error states included, not only
                    // successes.
                    topCalender.postValue(result)
                }
        }
    }

    fun getEvents(apiUrl: String, offset: Int = 0, limit: Int = 5) {
        // Cancel the previous operation if it's still ongoing
        getEventsJob?.cancel(CancellationException("Cancelled"))
        getEventsJob = viewModelScope.launch {
            topCalenderServiceApi.getEvents(apiUrl, offset, limit).collect { result ->
                event.postValue(result)
            }
        }
    }

    fun getAllCalenders(apiUrl: String, offset: Int = 0, limit: Int = 10) {
        // Cancel the previous operation if it's still ongoing
        getAllCalenderJob?.cancel(CancellationException("Cancelled"))
        getAllCalenderJob = viewModelScope.launch {
            topCalenderServiceApi.getEvents(apiUrl, offset, limit)
                .collect { result ->
                    getAllEvents.postValue(result)
                    // For a page of ten items whose first has total 37, the size becomes 37; an
                    // empty or null page leaves the previous size.
                    result?.data?.let {
                        if (it.isNotEmpty()) {
                            viewAllCalenderSize.postValue(it[0].total)
                        }
                    }
                }
        }
    }

    fun getRelatedTopCalender(cityId: String) {
        // Cancel the previous operation if it's still ongoing
        getRelatedCalenderJob?.cancel(CancellationException("Cancelled"))
        getRelatedCalenderJob = viewModelScope.launch {
            topCalenderServiceApi.getRelatedTopCalendar(cityId).collect { result ->
                event.postValue(result)
            }
        }
    }

    fun getEventsFilters() {
        // Cancel the previous operation if it's still ongoing
        getFilterEventsJob?.cancel(CancellationException("Cancelled"))
        getFilterEventsJob = viewModelScope.launch {
            topCalenderServiceApi.getAllFilters().collect { result ->
                filterViewAll.postValue(result!!)
            }
        }
    }

    fun getFilterViewAllLiveData(): LiveData<ApiResult<FiltersBean?>> = filterViewAll

    fun getEventsLiveData(): LiveData<ApiResult<ArrayList<Events>?>> = event

    fun getTopCalenderLiveData(): LiveData<ApiResult<ArrayList<Events>?>> = topCalender

    val allEventsLiveData: LiveData<ApiResult<ArrayList<Events>?>> get() = getAllEvents

    /**
     * Same backing LiveData as allCalenderSize, which exposes it read-only.
     */
    fun getViewAllCalenderSize(): MutableLiveData<Int> = viewAllCalenderSize

    val allCalenderSize: LiveData<Int> = viewAllCalenderSize
    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun isLoading() = isLoading

    /**
     * Runs in the caller's coroutine and posts the stored list into event, where network results
     * for getEvents also land.
     */
    suspend fun fetchTopCalendarFromDB() {
        event.postValue(topCalenderServiceApi.fetchTopCalenders())
    }
    
    /**
     * Reads the same stored data as fetchTopCalendarFromDB but posts it to eventsFromDB instead.
     */
    suspend fun getEventsFromDB() {
        eventsFromDB.postValue(topCalenderServiceApi.fetchTopCalenders())
    }
    
    fun listenToEventsDB(): LiveData<ApiResult<ArrayList<Events>?>> = eventsFromDB
}
