/*
 * Holds hotel-list state for a screen by collecting flows from the hotels service API in
 * viewModelScope and republishing each ApiResult through LiveData. It also keeps two in-place
 * query lists, one for area and one for hotel chain. Whether either list is non-empty is posted as
 * a Boolean after each add or remove. The suspend DB methods fetch once and post the result, so
 * callers must run them inside a coroutine.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.model.FilterModel
import sa.gov.lanlelin.sauditourism.networking.api.GetTopHotelsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotelFilters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HotelsFragmentViewModel @Inject constructor(private val topHotelsServiceApi: GetTopHotelsServiceApi) :
        ViewModel() {

    /**
     * Each job is cancelled before it is replaced, so at most one collector per stream runs at a
     * time.
     */
    private var getTopHotelsJob: Job? = null
    private var getHotelsJob: Job? = null
    private val topHotels = MutableLiveData<ApiResult<List<TopHotel>?>>()
    private val hotels = MutableLiveData<ApiResult<List<TopHotel>?>>()
    /**
     * Starts at 0, and nothing in this class posts to it, so only callers holding the public
     * MutableLiveData change it.
     */
    val allHotelsSize = MutableLiveData<Int?>(0)
    var filters = MutableLiveData<TopHotelFilters?>()
    /**
     * The queries lists are changed in place, and both hasFilterList and pingHotelsFilterSize read
     * them.
     */
    var areaFilter = FilterModel("area", ArrayList<FilterHotel>())
    var hotelChainFilter = FilterModel("hotelChain", ArrayList<FilterHotel>())
    /**
     * Starts false and becomes true once either query list holds at least one entry.
     */
    private val hotelFilterSize = MutableLiveData(false)
    private val hotelsFromDB = MutableLiveData<ApiResult<ArrayList<TopHotel>?>>()
    fun addToAreaFilter(filter: FilterHotel) {
        areaFilter.queries.add(filter)
        pingHotelsFilterSize()

    }

    fun addToHotelChainFilter(filter: FilterHotel) {
        hotelChainFilter.queries.add(filter)
        pingHotelsFilterSize()

    }

    fun clearFilters() {
        areaFilter.queries.clear()
        hotelChainFilter.queries.clear()
    }

    // Read-only view beside the property's own MutableLiveData getter
    fun getAllHotelsSize(): LiveData<Int?> {
        return this.allHotelsSize
    }

    // Read-only view beside the property's own MutableLiveData getter
    fun getFilters(): LiveData<TopHotelFilters?> {
        return this.filters
    }

    suspend fun getFiltersFromDB() {
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        filters.postValue(topHotelsServiceApi.fetchFilters())
    }

    suspend fun getHotelsFromDB() {
        hotelsFromDB.postValue(topHotelsServiceApi.fetchTopHotels())
    }

    fun getHotels(
        apiUrl: String
    ) {
        // Uses its own job, so this call only stops a previous all-hotels
        // collection.
        getHotelsJob?.cancel("Cancelled")
        getHotelsJob = viewModelScope.launch {
            topHotelsServiceApi.getHotels(
                apiUrl
            ).collect {
                hotels.postValue(it)
            }
        }
    }

    /**
     * With the defaults, this asks for the first page of 5 hotels, starting at offset 0.
     */
    fun getTopHotels(
        apiUrl: String,
        offset: Int = 0,
        limit: Int = 5,
        notSavedDB: Boolean = false,
        filters: java.util.ArrayList<FilterModel> = ArrayList()
    ) {
        // getHotels uses its own job, so this only cancels a previous top-hotels collection
        // and both LiveData streams keep receiving results.
        getTopHotelsJob?.cancel("Cancelled")
        getTopHotelsJob = viewModelScope.launch {
            topHotelsServiceApi.getTopHotels(
                apiUrl,
                offset,
                limit,
                notSavedDB,
                filters
            ).collect {
                // Each emission overwrites the previous value, and if several arrive in quick
                // succession, observers may see only the last one.
                topHotels.postValue(it)
            }
        }
    }


    fun getTopHotelLiveData(): LiveData<ApiResult<List<TopHotel>?>> {
        return this.topHotels
    }

    fun getHotelLiveData(): LiveData<ApiResult<List<TopHotel>?>> {
        return this.hotels
    }

    /**
     * Performs the same test that pingHotelsFilterSize posts, but returns the answer immediately
     * instead of through LiveData.
     */
    fun hasFilterList(): Boolean =
        this.areaFilter.queries.size > 0 || hotelChainFilter.queries.size > 0

    fun listenToHotelsFilerSize(): LiveData<Boolean> {
        return hotelFilterSize
    }

    private fun pingHotelsFilterSize() {
        hotelFilterSize.postValue(areaFilter.queries.size > 0 || hotelChainFilter.queries.size > 0)
    }

    fun listenToHotelsFromDB(): LiveData<ApiResult<ArrayList<TopHotel>?>> {
        return hotelsFromDB
    }

    fun removeFromAreaFilter(filter: FilterHotel) {
        // Removes every entry whose id matches, so duplicates added earlier are all dropped. If
        // nothing matches, the list is unchanged but the size flag is still posted.
        areaFilter.queries.removeAll {
            it.id == filter.id
        }
        pingHotelsFilterSize()
    }

    fun removeFromHotelChainFilter(filter: FilterHotel) {
        hotelChainFilter.queries.removeAll {
            it.id == filter.id
        }
        pingHotelsFilterSize()
    }

}
