/*
 * Holds the data for the See and Do screen. Each request method launches a coroutine in
 * viewModelScope that collects a flow from one of the two injected service APIs. Every emitted
 * ApiResult is posted into a matching LiveData, which the UI reads through the getter methods.
 * Section order and top attractions can also be read from local storage calls and posted the same
 * way. Attraction lists are cached per category after each non-empty result. Because postValue is
 * used, emissions may come from any thread, and only the latest pending value reaches observers.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetAttractionsServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetSeeDoPageServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection

@HiltViewModel
class SeeAndDoViewModel @Inject constructor(
    private var  getAttractionsServiceApi: GetAttractionsServiceApi,
    private var seeDoPageServiceApi: GetSeeDoPageServiceApi
) : ViewModel() {
    /**
     * Shared by both attraction-detail methods; each call replaces the reference without
     * cancelling the previous job.
     */
    private var getAttractionsJob: Job? = null
    private var getAttractionsTopJob: Job? = null
    private var getAttractionsListJob: Job? = null
    private var getSeeDoSectionsJob: Job? = null
     /**
      * Only stored and returned here; setSections swaps the whole list reference rather than
      * copying items.
      */
     private var sections = ArrayList<SeeDoSection>()

    private val attractions = MutableLiveData<ApiResult<List<Attraction>?>>()
    internal val attractionDetails = MutableLiveData<ApiResult<CommonResponse<AttractionDetailsBean>>>()
    internal val topAttractions = MutableLiveData<ApiResult<List<AttractionModel>?>>()
    /**
     * Keyed by the category argument, which may be null, so uncategorised lists share the null
     * key; a later non-empty result for the same key replaces the earlier list.
     */
    private val attractionsHashMap: HashMap<String?, List<Attraction>?> = HashMap()
    private val topAttractionsFromDB = MutableLiveData<ApiResult<ArrayList<AttractionModel>?>>()
    private var seeDoPageSectionList: MutableLiveData<ApiResult<List<SeeDoSection>?>> = MutableLiveData()

    fun getSeeDoPageList() {

        // Cancelling the previous collection first stops an older, slower flow from posting
        // sections after a newer request has started.
        if (getSeeDoSectionsJob != null) getSeeDoSectionsJob!!.cancel("Cancelled")

        getSeeDoSectionsJob = viewModelScope.launch {
            seeDoPageServiceApi.getSeeDoPageList().collect {
                // Posts through the mutable getter, so after setSeeDoPageSectionList the emissions
                // go to the replacement LiveData.
                getMutableSeeDoPageSectionList().postValue(it)
            }
        }
    }

    fun getAttractionDetails(attractionId: String) {

        getAttractionsJob = viewModelScope.launch {
            getAttractionsServiceApi.getAttractionDetails(attractionId).collect {
                attractionDetails.postValue(it)
            }
        }
    }

    fun getAttractionDetailsByPath(path: String) {

        getAttractionsJob = viewModelScope.launch {
            getAttractionsServiceApi.getAttractionDetailsByPath(path).collect {
                attractionDetails.postValue(it)
            }
        }
    }

    fun getAttractionDetailsLiveData(): LiveData<ApiResult<CommonResponse<AttractionDetailsBean>>> =
        attractionDetails

     fun getAttractions(): MutableLiveData<ApiResult<List<Attraction>?>> {
        return attractions
    }

    /**
     *   get list of attractions based on category, type and favourite ids
     */
    fun getAttractions(
            locale: String,
            category: String? = null,
            type: String = "",
            favIds: String? = null
    ) {

        // Same rule as for sections: a new filter request stops the previous collection so only
        // one list flow posts at a time.
        getAttractionsListJob?.cancel("Cancelled")
        getAttractionsListJob = viewModelScope.launch {
            getAttractionsServiceApi.getAttractions(
                locale = locale,
                category = category,
                type = type,
                favIds = favIds
            ).collect {
                attractions.postValue(it)
                // An empty or null result still reaches observers above but is not cached, leaving
                // the previous list for that category in the map.
                if (it?.data?.isNotEmpty() == true)
                    it.data?.let { it1 ->
                        attractionsHashMap.put(
                            category,
                            it1
                        )
                    }
            }
        }
    }

    fun getAttractionsHashMap(): HashMap<String?, List<Attraction>?> = attractionsHashMap


    fun getAttractionsLiveData(): LiveData<ApiResult<List<Attraction>?>> = attractions

    fun getSections(): ArrayList<SeeDoSection> {
        return sections
    }
    fun getSeeDoPageListFromDB() {
        // Runs synchronously on the caller's thread and feeds the same LiveData as the network
        // fetch, so observers cannot tell the two sources apart.
        seeDoPageSectionList.postValue(seeDoPageServiceApi.fetchAllSeeDoPageOrder())
    }

    fun getSeeDoPageSectionList(): LiveData<ApiResult<List<SeeDoSection>?>> = seeDoPageSectionList

    fun getMutableSeeDoPageSectionList(): MutableLiveData<ApiResult<List<SeeDoSection>?>> = seeDoPageSectionList



    /**
     * sliced is passed straight to the service; unlike the list and section requests, an earlier
     * top-attractions job is not cancelled.
     */
    fun getTopAttractions(url:String,sliced :Boolean = false) {

        getAttractionsTopJob = viewModelScope.launch {
            getAttractionsServiceApi.getTopAttractions(url,sliced).collect {
                topAttractions.postValue(it)
            }
        }
    }
 fun getTopAttractionsFromDB() {
     val removeDuplicatedList = ArrayList<AttractionModel>()

     val  topAttractionsFromDB:List<AttractionModel>? = getAttractionsServiceApi.fetchTopAttractions()
     // Copies every stored item into a new list in order; a null result from storage gives an
     // empty list still wrapped as success.
     topAttractionsFromDB?.forEach {
         removeDuplicatedList.add(it)
     }

     this.topAttractionsFromDB.postValue(  ApiResult.success(removeDuplicatedList))

    }


    fun getTopAttractionsLiveData(): LiveData<ApiResult<List<AttractionModel>?>> = topAttractions
    fun isDataExists():Boolean = seeDoPageServiceApi.checkIfDataExists()
      fun listenTopAttractionFromDB(): LiveData<ApiResult<ArrayList<AttractionModel>?>>  = topAttractionsFromDB

    fun setSections(sections: ArrayList<SeeDoSection>) {
        this.sections = sections
    }

    /**
     * Observers already attached to the old LiveData stay on it; only callers of the getters after
     * this call see the new instance.
     */
    fun setSeeDoPageSectionList(seeDoPageSectionList: MutableLiveData<ApiResult<List<SeeDoSection>?>>) {
        this.seeDoPageSectionList = seeDoPageSectionList
    }
}
