/*
 * Supplies the essentials screen with data from two injected service APIs. Each fetch method
 * launches a coroutine in viewModelScope that collects a flow from an API and posts each emitted
 * result into a private MutableLiveData, which the UI observes through a read-only LiveData
 * getter. The page and sections fetches cancel their previous job before starting. The continent
 * and embassy lookups are suspend functions that callers run in their own coroutine.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetEssentialsSectionsServiceApi
import sa.gov.lanlelin.sauditourism.networking.api.GetEssentialsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.Continent
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EssentialsViewModel @Inject constructor(private val getEssentialsServiceApi: GetEssentialsServiceApi,
                          private val getEssentialsSectionsServiceApi: GetEssentialsSectionsServiceApi) : ViewModel(){

    private val essentialsHeader = MutableLiveData<ApiResult<List<EssentialsBannerBean>>>()
    private val essentialsPage = MutableLiveData<ApiResult<CommonResponse<EssentialsPageBean>>>()
    private val essentialsSections = MutableLiveData<ApiResult<EssentialsSectionsBean>>()
    private val allcontinents = MutableLiveData<ArrayList<String>>()

    /**
     * These jobs are kept so that a later call can cancel the collection that is still running.
     */
    private var getEssentialsHeaderJob: Job? = null
    private var getEssentialsPageJob: Job? = null
    private var getEssentialsSectionsJob: Job? = null

    fun getEssentialsPage(page: String){
        // Cancelling first means calls with page "1" and then "2" leave only the "2" collection
        // running, so a late reply for "1" cannot overwrite the newer page.
        getEssentialsPageJob?.cancel()
        getEssentialsPageJob = viewModelScope.launch {
            getEssentialsServiceApi.getEssentialsPage(page).collect {
                // postValue may merge emissions that arrive close together, so observers can see
                // only the last of them.
                essentialsPage.postValue(it)
            }
        }
    }

    fun getEssentialsSections(){
        getEssentialsSectionsJob?.cancel()
        getEssentialsSectionsJob = viewModelScope.launch {
            getEssentialsSectionsServiceApi.getEssentialsSections().collect {
                essentialsSections.postValue(it)
            }
        }
    }

    suspend fun getAllContinents(){
        // postValue allows this to run on any dispatcher, and observers of allContinentsLiveData
        // get the fetched list.
        allcontinents.postValue(getEssentialsSectionsServiceApi.fetchAllContinents())
    }

    val allContinentsLiveData: LiveData<ArrayList<String>> get() = allcontinents

    /**
     * The API result is returned to the caller directly, with no LiveData involved.
     */
    suspend fun getAllEmbassies(continentName:String): ArrayList<Continent>?{
        return getEssentialsSectionsServiceApi.searchEmbassiesByContinent(continentName)
    }

    suspend fun getContinentHasEmbassy(embassyName: String, continentName:String): ArrayList<String>?{
        return getEssentialsSectionsServiceApi.getContinentsByEmbassyName(embassyName,continentName)
    }


    /**
     * Nothing is cancelled here, so calling this twice leaves both collections posting into
     * essentialsHeader.
     */
    fun getEssentialsHeader(locale: String){
        getEssentialsHeaderJob = viewModelScope.launch {
            getEssentialsServiceApi.getEssentials(locale).collect {
                essentialsHeader.postValue(it)
            }
        }
    }

    val essentialsHeaderLiveData: LiveData<ApiResult<List<EssentialsBannerBean>>> get() = essentialsHeader

    val essentialsPageLiveData: LiveData<ApiResult<CommonResponse<EssentialsPageBean>>> get() = essentialsPage

    val essentialsSectionsLiveData: LiveData<ApiResult<EssentialsSectionsBean>> get() = essentialsSections

}
