/*
 * Keeps three separate booking feeds: one by type, one for past bookings and one for upcoming
 * bookings. Each fetch method cancels its own earlier job, then starts a coroutine that collects
 * the API flow and posts every emitted ApiResult to that feed's private MutableLiveData. Screens
 * observe the read-only getters, and each LiveData keeps its latest posted result.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.networking.api.GetBookingListServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyBookingObject
import javax.inject.Inject

@HiltViewModel
class BookingsViewModel @Inject constructor(
    private var bookingListServiceApi: GetBookingListServiceApi,
) :
    ViewModel() {
    private val upcomingBookingsList = MutableLiveData<ApiResult<List<MyBookingObject>>>()
    private val pastBookingsList = MutableLiveData<ApiResult<List<MyBookingObject>>>()
    private val bookingsList = MutableLiveData<ApiResult<List<MyBookingObject>>>()
    /**
     * Each job is null until its fetch is first called, and viewModelScope cancels all of them
     * when the ViewModel is cleared.
     */
    private var getBookingsListNoSSp: Job? = null
    private var getPastBookingListJob: Job? = null
    private var getUpcomingBookingListJob: Job? = null

    fun getBookingList(type: String) {
        // If getBookingList("A") is followed by getBookingList("B"), this cancel stops A's flow,
        // so only B's results reach bookingsList.
        getBookingsListNoSSp?.cancel()
        getBookingsListNoSSp = viewModelScope.launch {
            // postValue works from any thread but merges rapid updates, so if two results are
            // posted before the main thread runs, observers receive only the second.
            bookingListServiceApi.getBookingList(type).collect { result ->
                bookingsList.postValue(result)
            }
        }
    }

    fun getPastBookingList() {
        getPastBookingListJob?.cancel()
        getPastBookingListJob = viewModelScope.launch {
            bookingListServiceApi.getPastBookingList().collect { result ->
                pastBookingsList.postValue(result)
            }
        }
    }

    fun getUpcomingBookingList() {
        getUpcomingBookingListJob?.cancel()
        getUpcomingBookingListJob = viewModelScope.launch {
            bookingListServiceApi.getUpcomingBookingList().collect { result ->
                upcomingBookingsList.postValue(result)
            }
        }
    }


    /**
     * Each getter returns the same MutableLiveData typed as LiveData, so observers can read it but
     * cannot set values.
     */
    val bookingListLiveData: LiveData<ApiResult<List<MyBookingObject>>> get() = bookingsList

    val pastBookingListLiveData: LiveData<ApiResult<List<MyBookingObject>>> get() = pastBookingsList

    val upcomingBookingListLiveData: LiveData<ApiResult<List<MyBookingObject>>>
        get() = upcomingBookingsList
}
