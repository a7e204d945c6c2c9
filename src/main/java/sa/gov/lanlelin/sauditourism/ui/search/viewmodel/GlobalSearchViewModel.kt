/*
 * Runs five kinds of search request and hands each result to the UI through its own LiveData. Each
 * request function collects a flow from GetSearchConfigServiceApi in viewModelScope and posts
 * every value that flow emits into the matching holder. Each request kind keeps its own Job, so
 * calling it again cancels the previous collection before starting a new one. The five streams
 * share no state and need no call order, and observers read them through the read-only accessors
 * at the end.
 */
package sa.gov.lanlelin.sauditourism.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.beans.SearchDetailsBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.networking.api.GetSearchConfigServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this ViewModel and supplies the service api through the injected constructor.
 */
@HiltViewModel
class GlobalSearchViewModel @Inject constructor(private val getSearchConfigServiceApi: GetSearchConfigServiceApi) : ViewModel(){

    /**
     * Each holder receives every value its request flow emits, in order, not just the final one.
     */
    private val searchConfig : MutableLiveData<ApiResult<CommonResponse<SearchConfigBean>>> = MutableLiveData()
    private val globalSearch : MutableLiveData<ApiResult<CommonResponse<SearchResultBean>>> = MutableLiveData()
    private val globalSearchQuery : MutableLiveData<ApiResult<CommonResponse<SearchResultsQueryBean>>> = MutableLiveData()
    private val globalSearchDetails : MutableLiveData<ApiResult<SearchDetailsBean>> = MutableLiveData()
    private val featuredData : MutableLiveData<ApiResult<JsonElement>> = MutableLiveData()

    /**
     * Handles to the running collection for each request kind; each stays null until its first
     * call.
     */
    private var getSearchJob: Job? = null
    private var getGlobalSearchJob: Job? = null

    private var getGlobalSearchQueryJob: Job? = null
    private var getGlobalSearchDetailsJob: Job? = null
    private var getFeaturedDataJob: Job? = null


    fun getSearchConfig(){
        // Cancelling before relaunching stops an older, slower response from overwriting a newer
        // one.
        getSearchJob?.cancel("Cancelled")
        getSearchJob = viewModelScope.launch {
            getSearchConfigServiceApi.getSearchConfig().collect{
                // postValue may be called from any thread, but values posted before the main
                // thread runs can be merged, so observers may see only the latest.
                searchConfig.postValue(it)
            }
        }
    }


    /**
     * A null suggestion is passed to the api unchanged.
     */
    fun getGlobalSearch(suggestion: String? = null){
        getGlobalSearchJob?.cancel("Cancelled")
        getGlobalSearchJob = viewModelScope.launch {
            getSearchConfigServiceApi.getGlobalSearch(suggestion).collect{
                globalSearch.postValue(it)
            }
        }
    }

    fun getGlobalSearchDetails(path: String){
        getGlobalSearchDetailsJob?.cancel("Cancelled")
        getGlobalSearchDetailsJob = viewModelScope.launch {
            getSearchConfigServiceApi.getGlobalSearchDetails(path).collect{
                globalSearchDetails.postValue(it)
            }
        }
    }

    fun getFeaturedData(path: String){
        getFeaturedDataJob?.cancel("Cancelled")
        getFeaturedDataJob = viewModelScope.launch {
            getSearchConfigServiceApi.getFeaturedFromPath(path).collect{
                featuredData.postValue(it)
            }
        }
    }


    fun getGlobalSearchQuery(query: String? = null){
        getGlobalSearchQueryJob?.cancel("Cancelled")
        getGlobalSearchQueryJob = viewModelScope.launch {
            getSearchConfigServiceApi.getGlobalSearchQuery(query).collect{
                globalSearchQuery.postValue(it)
            }
        }
    }

    /**
     * Exposed as LiveData so only this class can post values.
     */
    val searchConfigLiveData: LiveData<ApiResult<CommonResponse<SearchConfigBean>>> get() = searchConfig
    val globalSearchLiveData: LiveData<ApiResult<CommonResponse<SearchResultBean>>> get() = globalSearch
    val globalSearchQueryLiveData: LiveData<ApiResult<CommonResponse<SearchResultsQueryBean>>> get() = globalSearchQuery
    /**
     * Functions rather than properties, but each call returns the same backing instance.
     */
    fun getGlobalSearchDetailsLiveData(): LiveData<ApiResult<SearchDetailsBean>> = globalSearchDetails
    fun getFeaturedDataLiveData(): LiveData<ApiResult<JsonElement>> = featuredData
}
