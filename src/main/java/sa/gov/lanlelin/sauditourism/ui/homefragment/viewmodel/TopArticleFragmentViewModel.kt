/*
 * Fetches area details for the current city and exposes each result to observers as LiveData. Each
 * call to getAreaDetailsByCityId cancels any running fetch and launches a new one in
 * viewModelScope. Every value the API flow emits is posted into topArticlesList, which
 * topArticlesLiveData exposes read-only.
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
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetAreaDetailsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.CityManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopArticleFragmentViewModel @Inject constructor(
    private val getAreaDetailsServiceApi: GetAreaDetailsServiceApi
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>(false)
    val loadMore = MutableLiveData<Boolean>(true)
    private val topArticlesList =
        MutableLiveData<ApiResult<CommonResponse<AreaDetailsBean>>>()

    /**
     * Holds the in-flight fetch so the next call can cancel it; it is null until the first call.
     */
    private var getAreaDetailsJob: Job? = null

    // Read-only views of the mutable state above
    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun getLoadMore(): LiveData<Boolean> = loadMore

    val topArticlesLiveData: LiveData<ApiResult<CommonResponse<AreaDetailsBean>>>
        get() = topArticlesList

    fun getAreaDetailsByCityId() {
        // Cancelling first lets only the latest request's emissions reach observers, so an older,
        // slower response cannot overwrite a newer one.
        getAreaDetailsJob?.cancel("Cancelled")
        getAreaDetailsJob = viewModelScope.launch {
            getAreaDetailsServiceApi
                .getAreaDetails(
                    CityManager(App.instance.applicationContext)
                        .getCityEnglish()?.lowercase()
                        .orEmpty()
                )
                .collect {
                    // postValue works from any thread, but values posted faster than the main
                    // thread dispatches them collapse to the latest.
                    topArticlesList.postValue(it)
                }
        }
    }
}
