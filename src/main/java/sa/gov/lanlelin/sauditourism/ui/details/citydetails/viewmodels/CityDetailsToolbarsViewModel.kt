/*
 * Fetches the area details for a city id and exposes the response as LiveData. The flow from
 * GetAreaDetailsServiceApi is collected in viewModelScope. On success it posts data?.response. On
 * error it passes the message to App.instance, and any other status is ignored. Each call cancels
 * the previous request, so only the latest city's results are posted.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.networking.api.GetAreaDetailsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

@HiltViewModel
class CityDetailsToolbarsViewModel @Inject constructor(private val getAreaDetailsServiceApi: GetAreaDetailsServiceApi) :
    ViewModel() {
    /**
     * Holds the running request so that a repeated call can cancel it before starting a new one.
     */
    private var getAreaDetailsJob: Job? = null
    private val _areaDetails: MutableLiveData<AreaDetailsBean> = MutableLiveData()
    val areaDetails: LiveData<AreaDetailsBean>
        get() = _areaDetails

    fun getAreaDetailsByCityId(cityId: String) {
        // Drop any request still running before starting a new one
        getAreaDetailsJob?.cancel("Cancelled")
        getAreaDetailsJob = viewModelScope.launch {
            getAreaDetailsServiceApi.getAreaDetails(cityId)
                .collect {
                    // A null result has a null status, so it falls into the else branch and does
                    // nothing.
                    when (it?.status) {
                        ApiResult.Status.SUCCESS -> {
                            // If data or response is null, null is posted, so observers must be
                            // ready for a null value.
                            _areaDetails.postValue(it.data?.response)
                        }
                        ApiResult.Status.ERROR -> {
                            // If the error or its message is null, toString() turns it into the
                            // text "null", and that text is what gets stored.
                            App.instance.setCurrentErrorMessage(it.error?.message.toString())
                        }
                        else -> {}
                    }
                }
        }
    }
}
