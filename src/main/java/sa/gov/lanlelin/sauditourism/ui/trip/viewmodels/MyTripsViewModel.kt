/*
 * Holds the user's trip list and the results of save and update calls as LiveData, and forwards
 * every request to the injected trips service. Network calls return flows that are collected in
 * viewModelScope, and each emitted ApiResult is posted to the matching LiveData, which screens
 * read through the read-only getters at the bottom. Fetch, normal save and update each keep their
 * last Job and cancel it before starting again, so only the newest request of that kind keeps
 * posting. A normal save also adds the created trip to the loaded list.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import javax.inject.Inject

@HiltViewModel
class MyTripsViewModel @Inject constructor(private var getMyTripsServiceApi: GetMyTripsServiceApi) : ViewModel() {
    private val trips = MutableLiveData<ApiResult<List<MyTripsModel>>>()
    private val updatedTrip = MutableLiveData<ApiResult<MyTripsModel>>()
    private val createTripListener = MutableLiveData<ApiResult<MyTripsModel>>()
    var tripsDelete: MutableLiveData<Unit> = MutableLiveData()
    private var getTripsJob: Job? = null
    private var updateTripsJob: Job? = null
    private var createTripsJob: Job? = null

    fun getUserTrips(token: String, ssid: String) {
        // Cancelling first keeps an older, slower collection from overwriting the trip list after
        // a newer request.
        getTripsJob?.cancel("Cancelled")
        getTripsJob = viewModelScope.launch {
            getMyTripsServiceApi.getUserTrips(token = token, ssid = ssid).collect {
                // postValue works from any thread, but values posted in quick succession may be
                // merged so that observers see only the last.
                trips.postValue(it)
            }
        }
    }

    fun saveUserTrip(body: SaveTripRequestBody, isSync: Boolean = false, onSaved: () -> Unit = {}) {
        // Sync saves are not cancelled and are not kept in createTripsJob, so several can run at
        // once.
        if (!isSync) createTripsJob?.cancel("Cancelled")
        val job = viewModelScope.launch {
            getMyTripsServiceApi.saveUserTrip(body).collect {
                createTripListener.postValue(it)
                // onSaved runs once for each SUCCESS emission, not once per call.
                if (it.status == ApiResult.Status.SUCCESS) onSaved()

                if (!isSync) {
                    it.data?.apply {
                        // Append the created trip only when a trip list is already loaded
                        trips.value?.data?.let { tripData ->
                            val tripList = ArrayList(tripData)
                            tripList.add(this)
                            // The rebuilt result keeps only status and data. For example, a loaded
                            // list of 3 trips becomes a list of 4 with the new trip last.
                            trips.postValue(ApiResult(ApiResult.Status.SUCCESS, null, tripList.toList(), null, null))
                        }
                    }
                }
            }
        }
        // The job is stored only after launch, so a later normal save can cancel this one.
        if (!isSync) createTripsJob = job
    }

    fun updateUserTrip(token: String, ssid: String, body: UpdateTripRequestBody) {
        updateTripsJob?.cancel("Cancelled")
        updateTripsJob = viewModelScope.launch {
            getMyTripsServiceApi.updateUserTrips(token, ssid, body).collect {
                updatedTrip.postValue(it)
            }
        }
    }

    fun deleteUserTrip(id: String) {
        // This runs on the caller's thread, not inside a coroutine.
        getMyTripsServiceApi.deleteUserTrip(id)
    }

    fun deleteUserTrips() {
        viewModelScope.launch {
            getMyTripsServiceApi.clearDB()
        }
    }

    fun fetchMyTrips() {
        // This replaces the current trip list, including any list posted by getUserTrips.
        trips.postValue(getMyTripsServiceApi.fetchMyTrips())
    }

    fun insertTrip(myTripsModel: MyTripsModel) {
        getMyTripsServiceApi.insertTrip(myTripsModel)
    }

    fun updateTripCities(id: String, cities: String): Int {
        return getMyTripsServiceApi.updateTripCities(id, cities)
    }

    val userTripsLiveData: LiveData<ApiResult<List<MyTripsModel>>>
        get() = trips

    val updatedTripLiveData: LiveData<ApiResult<MyTripsModel>>
        get() = updatedTrip

    val createTripListenerLiveData: LiveData<ApiResult<MyTripsModel>>
        get() = createTripListener

    val tripsDeleteLiveData: LiveData<Unit>
        get() = tripsDelete

}
