/*
 * Drives the home screen by streaming home-page sections and attraction lists from two injected
 * services into LiveData. It can also load the sections from local storage. getHomePageList and
 * getAttractions each keep their own Job and cancel the previous one before launching in
 * viewModelScope, so the two loads run independently and each posts only from its newest request.
 * The class also holds UI flags for loading more and for filter clicks, and the filter flag is
 * exposed read-only through filterButtonClick.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetHomePageServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Banner
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeFragmentViewModel @Inject constructor(
    private val serviceApi: GetHomePageServiceApi,
    private val getAttractionsServiceApi: GetAttractionsServiceApi
) : ViewModel() {
    private var getAttractionsJob: Job? = null

    private var getHomePageJob: Job? = null
    val banners = MutableLiveData<ApiResult<List<Banner>>>()

    val loadMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * Shared by getHomePageList and getHomePageListFromDB, so observers see whichever of the two
     * posted last.
     */
    var homePageSectionList: MutableLiveData<ApiResult<List<Section>>> =
        MutableLiveData<ApiResult<List<Section>>>()

    fun homePageSectionList(): LiveData<ApiResult<List<Section>>> {
        return homePageSectionList
    }

    private val mutableAttractions = MutableLiveData<ApiResult<List<Attraction>>>()

    val attractionsLiveData: LiveData<ApiResult<List<Attraction>>>
        get() = mutableAttractions

    var filterClick: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val filterButtonClick: LiveData<Boolean>
        get() = filterClick

    fun getHomePageList() {

        getHomePageJob?.cancel("Cancelled")

        getHomePageJob = viewModelScope.launch {
            serviceApi.getHomePageList().collect {
                homePageSectionList.postValue(it)
            }
        }
    }

    fun getAttractions(apiUrl: String, category: String? = null) {
        // Like getHomePageList, an earlier job is cancelled, so only the latest call posts into
        // attractionsLiveData.
        getAttractionsJob?.cancel("Cancelled")

        getAttractionsJob = viewModelScope.launch {

            // Both the endpoints and the language are read inside the coroutine at launch time, so
            // a language change is picked up on the next call.
            val staEndpoints = GlobalFunctions.getSTAEndpoints(apiUrl)
            val language = App.preferenceManager.language

            getAttractionsServiceApi.getAttractions(
                staEndpoints,
                language, category = category
            ).collect { apiResult ->
                mutableAttractions.postValue(apiResult)
            }
        }
    }

    /** Fetch home page sections from DB */
    fun getHomePageListFromDB() {
        // fetchAllHomePageOrder is called synchronously on the caller's thread, and its ApiResult
        // is posted unchanged into the same holder that the network flow uses.
        homePageSectionList.postValue(serviceApi.fetchAllHomePageOrder())

    }

    fun isDataExists(): Boolean {
        // This is a synchronous query on the calling thread and does not touch any LiveData.
        return serviceApi.checkIfDataExists()
    }

}
