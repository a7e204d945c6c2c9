/*
 * Fetches the user's trip cities through a flow from the injected API and republishes every
 * emitted result as read-only LiveData. A repeated call cancels the running collection first, so
 * only the latest request posts. It also holds a selection flag that starts at false.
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
import sa.gov.lanlelin.sauditourism.beans.TripCitiesBean
import sa.gov.lanlelin.sauditourism.networking.api.GetMyTripCitiesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import javax.inject.Inject

@HiltViewModel
class TripStep2ViewModel @Inject constructor(private val getMyTripCitiesApi: GetMyTripCitiesApi) : ViewModel() {

    private var getTripsCitiesJob: Job? = null

    private val tripCities: MutableLiveData<ApiResult<TripCitiesBean>> = MutableLiveData()

    /**
     * This class never writes the flag itself, so any change comes from outside through this
     * public mutable property.
     */
    var isThereSelectedCities: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getIsThereSelectedCities(): LiveData<Boolean> = isThereSelectedCities

    val userTripsLiveData: LiveData<ApiResult<TripCitiesBean>>
        get() = tripCities

    fun getTripCities() {
        if (getTripsCitiesJob != null) {
            // Without this cancel, two overlapping collections could interleave their postings to
            // tripCities.
            getTripsCitiesJob!!.cancel(CancellationException("Cancelled"))
        }
        getTripsCitiesJob = viewModelScope.launch {
            getMyTripCitiesApi.getTripCities().collect {
                // Each emission from the flow is forwarded unchanged, so observers see every state
                // the API reports.
                tripCities.postValue(it)
            }
        }
    }
}
