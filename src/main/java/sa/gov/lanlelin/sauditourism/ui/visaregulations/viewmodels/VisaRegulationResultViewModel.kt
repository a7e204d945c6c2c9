/*
 * Requests the details for a visa group, optionally narrowed by a response code, and publishes
 * each emitted result to visaRegulationDetails. Every call launches a new coroutine on the IO
 * dispatcher, so overlapping calls can post into the same field in either order.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.VisaDetailsResponseBean
import sa.gov.lanlelin.sauditourism.networking.api.VisaRegulationsServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VisaRegulationResultViewModel @Inject constructor(private val visaRegulationsServiceApi: VisaRegulationsServiceApi) :
    ViewModel() {

    val visaRegulationDetails =
        MutableLiveData<ApiResult<CommonResponse<VisaDetailsResponseBean?>>>()

    /**
     * Leaving out responseCode sends null, the same value the questions request passes.
     */
    fun getVisaRegulationDetails(
        visaGroup: String, responseCode: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            visaRegulationsServiceApi.getVisaRegulationDetails(
                visaGroup, responseCode, visaDetailsOnly = true
            ).collect {
                visaRegulationDetails.postValue(it)
            }
        }
    }


}
