/*
 * Exposes discover-destination results and stored regions to a screen as LiveData, both backed by
 * one injected service. getDiscoverDestinations collects a flow in viewModelScope and forwards
 * each ApiResult into a private holder, which is published read-only. The region calls query the
 * service directly on the calling thread.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.networking.api.GetDiscoverDestinationsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoveryDestinationFragmentViewModel @Inject constructor(private val getDiscoverDestinationsServiceApi: GetDiscoverDestinationsServiceApi)
    : ViewModel() {

    /**
     * Holds the running collection so that a new request can cancel it first, which leaves only
     * the latest call posting results.
     */
    private var getDestinationsJob: Job? = null
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val mutableDiscoverDestinations = MutableLiveData<ApiResult<List<DiscoverDestination>>>()
    val discoverDestinations: LiveData<ApiResult<List<DiscoverDestination>>>
        get() = mutableDiscoverDestinations
    var allRegions: MutableLiveData<MutableList<Region>?> =
        MutableLiveData<MutableList<Region>?>()

    fun getAllRegions(): LiveData<MutableList<Region>?> {
        return allRegions
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun getDiscoverDestinations(apiUrl: String, isDBOnly: Boolean = false) {
        getDestinationsJob?.cancel("Cancelled")
        getDestinationsJob = viewModelScope.launch {
            // Every emission of the flow is posted, so one call can deliver several values to
            // observers.
            getDiscoverDestinationsServiceApi.getDiscoverDestinationsRegions(apiUrl, isDBOnly).collect {
                mutableDiscoverDestinations.postValue(it)
            }
        }
    }

    fun getAllRegionsFromDB() {
       // fetchAllRegions runs synchronously on the calling thread, and postValue then hands the
       // new mutable list to observers on the main thread.
       allRegions.postValue(getDiscoverDestinationsServiceApi.fetchAllRegions().toMutableList())
    }

    fun isAllRegionsExists(): Boolean {
        return getDiscoverDestinationsServiceApi.checkIfAllRegionsExists()
    }
}
