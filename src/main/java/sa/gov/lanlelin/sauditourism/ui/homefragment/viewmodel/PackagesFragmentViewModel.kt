/*
 * Fetches tour packages and their filters through GetPackagesServiceApi and hands the results to
 * the UI through LiveData. Each fetch launches a flow collection in viewModelScope and first
 * cancels that fetch's previous job, so only the newest request of a kind keeps posting.
 * getPackages and getPackagesByExperienceIds share one job and one list. Top packages add a city
 * query from CityManager and fall back to an unfiltered request when the filtered one succeeds
 * with no data.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.model.PackagesRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.GetPackagesServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.utils.CityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PackagesFragmentViewModel @Inject constructor(private val topPackagesServiceApi: GetPackagesServiceApi) : ViewModel() {

    /**
     * Shared by getPackages and getPackagesByExperienceIds, so a call to either cancels the
     * other's pending collection and packagesList ends up holding the result of whichever call ran
     * last.
     */
    private var getTopPackagesJob: Job? = null
    private var getFilterPackagesJob: Job? = null
    private var topPackagesListJob: Job? = null
    private val mutableIsLoading = MutableLiveData<Boolean>(false)
    /**
     * Public and mutable, starting at true; nothing in this class changes it, so callers set it
     * directly.
     */
    val mutableLoadMore = MutableLiveData<Boolean>(true)
    private val filterPackagesData = MutableLiveData<ApiResult<FiltersBean>>()
    private val packagesList = MutableLiveData<ApiResult<List<TopPackage>>>()
    private val topPackagesList = MutableLiveData<ApiResult<List<TopPackage>>>()
    /**
     * Starts as null and is only changed by callers, since no method here writes it.
     */
    val mutableAllPackagesSize = MutableLiveData<Int?>(null)

    private val packagesFromDB = MutableLiveData<ApiResult<ArrayList<TopPackage>>>()

    fun getPackagesByExperienceIds(body :PackagesRequestBody) {
        getTopPackagesJob?.cancel("Cancelled")
        getTopPackagesJob = viewModelScope.launch {
            topPackagesServiceApi.getPackagesByExperienceIds(body)
                .collect {
                    this@PackagesFragmentViewModel.packagesList.postValue(it)
                }
        }
    }

    fun getPackages(apiUrl: String, page: Int = 0, perPage: Int = 10) {
        getTopPackagesJob?.cancel("Cancelled")
        getTopPackagesJob = viewModelScope.launch {
            topPackagesServiceApi.getPackages(apiUrl, page, perPage)
                .collect {
                    this@PackagesFragmentViewModel.packagesList.postValue(it)
                }
        }

    }

    fun getPackagesFilters() {
        getFilterPackagesJob?.cancel("Cancelled")
        getFilterPackagesJob = viewModelScope.launch {
            topPackagesServiceApi.getAllFilters()
                .collect {
                    filterPackagesData.postValue(it!!)
                }
        }

    }


    fun getTopPackages(
        apiUrl: String,
        page: Int = 0,
        perPage: Int = 5,
        withCityName: Boolean = true
    ) {
        // This job is separate from the one used by getPackages and getPackagesByExperienceIds,
        // so starting this only cancels a previous top packages request.
        topPackagesListJob?.cancel("Cancelled")
        topPackagesListJob = viewModelScope.launch {
            // For example, a stored city of "Riyadh" gives the suffix "&city=riyadh"; a null city
            // gives an empty suffix, which leaves the URL unchanged.
            val cityName =
                CityManager(App.instance.applicationContext).getCityEnglish()?.let { "&city=${it.lowercase()}" }
                    ?: ""

            topPackagesServiceApi.getTopPackages(
                if (withCityName) "$apiUrl$cityName" else apiUrl,
                page,
                perPage
            )
                .collect {
                    // The first test holds only when cityName is empty, because appending a
                    // non-empty suffix always changes the string. So with no city, or on any
                    // non-success status such as loading or error, the result is posted as it is.
                    if (
                        apiUrl == "$apiUrl$cityName" ||
                        (it?.status != ApiResult.Status.SUCCESS)) {
                        topPackagesList.postValue(it)
                    } else {
                        // No packages for the selected city: retry once without the city filter
                        if (withCityName && it?.data.isNullOrEmpty() && cityName.isNotEmpty()) {
                            // The retry replaces topPackagesListJob and so cancels this collection.
                            // It uses the default page and perPage, not the caller's, and passes
                            // withCityName = false so it cannot retry again.
                            getTopPackages(
                                apiUrl,
                                withCityName = false
                            )
                        } else {
                            // Reached on the fallback call, since withCityName is false, and also
                            // when the city-filtered request returned packages.
                            topPackagesList.postValue(it)
                        }
                    }
                }
        }

    }

    val allPackagesSize: LiveData<Int?> get() = mutableAllPackagesSize

    fun getIsLoading(): LiveData<Boolean> = mutableIsLoading

    /**
     * Returns the same object as getIsLoading, but typed as mutable so callers can set the loading
     * flag.
     */
    fun isLoading(): MutableLiveData<Boolean> = mutableIsLoading

    val loadMore: LiveData<Boolean> get() = mutableLoadMore

    val packagesFilterLiveData: LiveData<ApiResult<FiltersBean>> get() = filterPackagesData

    fun getPackagesFromDB() {
        // Runs fetchTopPackages on the caller's thread rather than in a coroutine. It has no job,
        // so repeated calls each post their own result.
        packagesFromDB.postValue(topPackagesServiceApi.fetchTopPackages())
    }

    fun listenToPackagesFromDB(): LiveData<ApiResult<ArrayList<TopPackage>>> {
        return packagesFromDB
    }

    val topPackagesLiveData: LiveData<ApiResult<List<TopPackage>>> get() = topPackagesList
    val packagesLiveData: LiveData<ApiResult<List<TopPackage>>> get() = packagesList
}
