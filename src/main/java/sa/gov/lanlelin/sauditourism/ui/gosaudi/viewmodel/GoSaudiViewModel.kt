/*
 * Loads the About Go Saudi list through GoSaudiServiceApi and passes each emitted ApiResult to
 * observers. Each getGoSaudi call cancels the earlier collection, so only the latest request feeds
 * the LiveData, which is exposed read-only.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.util.ArrayList

import sa.gov.lanlelin.sauditourism.model.AboutGoSaudi
import sa.gov.lanlelin.sauditourism.networking.api.GoSaudiServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GoSaudiViewModel @Inject constructor(private var goSaudiServiceApi: GoSaudiServiceApi) : ViewModel() {


    private var goSaudiAboutJob: Job? = null

    private val goSaudiAboutResult: MutableLiveData<ApiResult<CommonResponse<ArrayList<AboutGoSaudi>>>> =
        MutableLiveData()


    fun getGoSaudi() {
        // Cancelling first stops an older collection from posting stale results after a newer one
        // starts.
        goSaudiAboutJob?.cancel("Cancelled")

        goSaudiAboutJob = viewModelScope.launch {
            goSaudiServiceApi.getAboutGoSaudi().collect {

                // postValue hands values to the main thread; if several arrive before it runs,
                // observers see only the last.
                goSaudiAboutResult.postValue(it)
            }
        }


    }

    val goSaudiAboutResultLiveData: LiveData<ApiResult<CommonResponse<ArrayList<AboutGoSaudi>>>> get() =
        goSaudiAboutResult

}
