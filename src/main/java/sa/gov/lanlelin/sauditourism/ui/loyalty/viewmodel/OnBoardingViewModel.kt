/*
 * Runs three separate loyalty service calls, for onboarding content, account creation and account
 * status, and exposes each result through its own read-only LiveData. Every call has its own Job,
 * so starting one cancels only an earlier run of the same call and leaves the other two running.
 * Each call's emitted results are posted in order to the matching LiveData.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.AccountStatusBean
import sa.gov.lanlelin.sauditourism.beans.CreateLoyaltyAccountBean
import sa.gov.lanlelin.sauditourism.beans.OnBoardingBean
import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(private val loyaltyServiceApi: GetLoyaltyServiceApi) : ViewModel() {

    /**
     * Each Job is paired with the LiveData declared below it.
     */
    private var getOnBoardingJob: Job? = null
    private val onBoarding = MutableLiveData<ApiResult<CommonResponse<OnBoardingBean>>>()
    private var getCreateAccountJob: Job? = null
    /**
     * Unlike the other two results, this one is not wrapped in CommonResponse.
     */
    private val createAccount = MutableLiveData<ApiResult<CreateLoyaltyAccountBean>>()
    private var getAccountStatusJob: Job? = null
    private val accountStatus = MutableLiveData<ApiResult<CommonResponse<AccountStatusBean>>>()

    fun getOnBoardingLiveData(): LiveData<ApiResult<CommonResponse<OnBoardingBean>>> = onBoarding

    fun getCreateAccountLiveData(): LiveData<ApiResult<CreateLoyaltyAccountBean>> = createAccount

    fun getAccountStatusLiveData(): LiveData<ApiResult<CommonResponse<AccountStatusBean>>> =
        accountStatus

    fun getOnBoarding() {
        // Cancelling stops collection of the earlier flow, so its later results are no longer
        // posted.
        getOnBoardingJob?.cancel()
        getOnBoardingJob = viewModelScope.launch {
            loyaltyServiceApi.getOnBoarding().collect { onBoarding.postValue(it) }
        }
    }

    fun createLoyaltyAccount() {
        getCreateAccountJob?.cancel()
        getCreateAccountJob = viewModelScope.launch {
            // Calling this again before the first run finishes drops whatever the first run still
            // had to emit.
            loyaltyServiceApi.getCreateLoyaltyAccount().collect { createAccount.postValue(it) }
        }
    }

    fun getLoyaltyAccountStatus() {
        getAccountStatusJob?.cancel()
        getAccountStatusJob = viewModelScope.launch {
            // The result of checkLoyalty is posted to accountStatus; no other method writes that
            // LiveData.
            loyaltyServiceApi.checkLoyalty().collect { accountStatus.postValue(it) }
        }
    }


}
