/*
 * Sends mobile-number update and verify requests through the injected service API and exposes each
 * request's results as read-only LiveData of ApiResult. Each request method cancels its own
 * previous job, launches a coroutine in viewModelScope, collects the stream the API returns and
 * posts every emitted result to its backing LiveData. Update and verify keep separate jobs and
 * LiveData, so one never cancels or overwrites the other.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.UpdateVerifyMobileBean
import sa.gov.lanlelin.sauditourism.model.UpdateMobileRequestBody
import sa.gov.lanlelin.sauditourism.model.VerifyMobileRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.UpdateVerifyMobileServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import javax.inject.Inject

@HiltViewModel
class UpdateVerifyMobileViewModel @Inject constructor(
    private val updateVerifyMobileServiceApi: UpdateVerifyMobileServiceApi
) : ViewModel() {

    private val _verifyMobileData = MutableLiveData<ApiResult<UpdateVerifyMobileBean>>()
    private val _updateMobileData = MutableLiveData<ApiResult<UpdateVerifyMobileBean>>()

    val verifyMobileData: LiveData<ApiResult<UpdateVerifyMobileBean>> get() = _verifyMobileData
    val updateMobileData: LiveData<ApiResult<UpdateVerifyMobileBean>> get() = _updateMobileData

    /**
     * Both jobs stay null until their method is first called, so the safe-call cancel does nothing
     * on the first request.
     */
    private var updateJob: Job? = null
    private var verifyJob: Job? = null

    fun updateMobileNumber(token: String, body: UpdateMobileRequestBody) {
        // Cancelling the earlier job first stops its collection, so results from a superseded
        // request stop being posted once a newer request starts.
        updateJob?.cancel("Cancelled")
        updateJob = viewModelScope.launch {
            updateVerifyMobileServiceApi.doUpdateMobileNumber(token, body).collect {
                // postValue hands the value to the main thread; if several results arrive before
                // it runs, observers see only the last one.
                _updateMobileData.postValue(it)
            }
        }
    }

    fun verifyMobileNumber(token: String, body: VerifyMobileRequestBody) {
        verifyJob?.cancel("Cancelled")
        verifyJob = viewModelScope.launch {
            updateVerifyMobileServiceApi.doVerifyMobileNumber(token, body).collect {
                _verifyMobileData.postValue(it)
            }
        }
    }
}
