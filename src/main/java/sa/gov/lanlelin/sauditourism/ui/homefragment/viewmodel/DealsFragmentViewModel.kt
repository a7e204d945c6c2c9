/*
 * Fetches paged deal lists from the injected service and republishes each flow emission as
 * ApiResult LiveData. All deals and top deals run as separate jobs, so a new fetch cancels only an
 * earlier fetch of the same kind.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetTopDealsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DealsFragmentViewModel @Inject constructor(private var dealsServiceApi : GetTopDealsServiceApi) : ViewModel() {
    /**
     * Kept apart so that starting one kind of fetch never cancels the other.
     */
    private var getAllDealsJob : Job? = null
    private var getTopDealsJob : Job? = null
    val isLoading : MutableLiveData<Boolean> = MutableLiveData(false)

    private val topDeals : MutableLiveData<ApiResult<List<TopDeals>>> = MutableLiveData()

    private val allDeals : MutableLiveData<ApiResult<TopDealsBean>> = MutableLiveData()

    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun getTopDealsLiveData(): LiveData<ApiResult<List<TopDeals>>> = topDeals

    fun getAllDealsLiveData(): LiveData<ApiResult<TopDealsBean>> = allDeals

    /**
     * Offset and limit default to the first five items; a null city or category is passed to the
     * service unchanged.
     */
    fun getAllDeals(apiUrl: String, offset: Int=0, limit: Int=5,city : String?= null,category:  String?= null){
        getAllDealsJob?.cancel("Cancelled")
        getAllDealsJob = viewModelScope.launch {
            dealsServiceApi.getAllDeals(apiUrl,offset,limit,city,category).collect{
                // Every ApiResult the flow emits is posted as is; several posts made before the
                // main thread runs may collapse to the last one.
                allDeals.postValue(it)
            }
        }

    }
    fun getTopDeals (apiUrl: String, offset: Int=0, limit: Int=5){
        // Cancelling the previous job keeps results from an older page or URL from overwriting
        // newer ones.
        getTopDealsJob?.cancel("Cancelled")
        getTopDealsJob = viewModelScope.launch {
            dealsServiceApi.getTopDeals(apiUrl,offset,limit).collect{
                topDeals.postValue(it)
            }
        }

    }
}
