/*
 * Fetches the questions for a visa group through the shared details request and exposes each
 * emitted result as LiveData. A caller passes the group to getVisaRegulationQuestions, then
 * observes visaRegulationQuestions. Nothing is fetched before that call.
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
class VisaRegulationNonEligibleViewModel @Inject constructor(private val visaRegulationsServiceApi: VisaRegulationsServiceApi) :
    ViewModel() {

    /**
     * Empty until the first request. postValue delivers only the latest value if several arrive
     * before the main thread runs.
     */
    val visaRegulationQuestions =
        MutableLiveData<ApiResult<CommonResponse<VisaDetailsResponseBean?>>>()

    /**
     * This is the same request as the details call on the result screen, but with no response
     * code, visaDetailsOnly false and questionsOnly true.
     */
    fun getVisaRegulationQuestions(visaGroup: String) {
        // viewModelScope cancels this collection when the ViewModel is cleared, so results
        // arriving after that are not posted.
        viewModelScope.launch(Dispatchers.IO) {
            visaRegulationsServiceApi.getVisaRegulationDetails(
                visaGroup, null, visaDetailsOnly = false, questionsOnly = true
            ).collect {
                visaRegulationQuestions.postValue(it)
            }
        }
    }
}
