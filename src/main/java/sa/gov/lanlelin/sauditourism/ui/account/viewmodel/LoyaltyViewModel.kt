/*
 * Fetches three kinds of loyalty data through the injected service and republishes each emitted
 * result on its own LiveData, which observers read through the getters. Each request has its own
 * Job, and calling it again cancels the earlier collection first.
 */
package sa.gov.lanlelin.sauditourism.ui.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.AccountStatusBean
import sa.gov.lanlelin.sauditourism.beans.LoyaltyBalance
import sa.gov.lanlelin.sauditourism.beans.LoyaltyDetails
import sa.gov.lanlelin.sauditourism.networking.api.GetLoyaltyServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

/**
 * View model class to retrieve data from LoyaltyServiceApI
 */
@HiltViewModel
class LoyaltyViewModel @Inject constructor(private var loyaltyServiceApi: GetLoyaltyServiceApi) : ViewModel() {

    /**
     * Each LiveData is written only by its matching request method and handed out as read-only
     * LiveData.
     */
    private val checkLoyaltyResult = MutableLiveData<ApiResult<CommonResponse<AccountStatusBean>>>()
    private val getLoyaltyBalanceResult = MutableLiveData<ApiResult<LoyaltyBalance>>()
    private val getLoyaltyDetailsResult = MutableLiveData<ApiResult<LoyaltyDetails>>()
    /**
     * Each Job is null until its request first runs, then holds the collection currently in
     * progress.
     */
    private var checkLoyaltyJob: Job? = null
    private var getLoyaltyBalanceJob: Job? = null
    private var getLoyaltyDetailsJob: Job? = null

    fun checkLoyalty() {

        // Cancelling first stops the earlier collection, so it posts no further values after the
        // newer request starts.
        checkLoyaltyJob?.cancel("Cancelled")
        checkLoyaltyJob = viewModelScope.launch {
            // postValue allows posting from any thread; if several values arrive before the main
            // thread runs, observers see only the latest.
            loyaltyServiceApi.checkLoyalty().collect { apiResult ->
                checkLoyaltyResult.postValue(apiResult)
            }
        }
    }

    fun getLoyaltyBalance() {

        // Same cancel-then-launch order as checkLoyalty, scoped to the balance request.
        getLoyaltyBalanceJob?.cancel("Cancelled")
        getLoyaltyBalanceJob = viewModelScope.launch {
            loyaltyServiceApi.getAccountBalance().collect { apiResult ->
                getLoyaltyBalanceResult.postValue(apiResult)
            }
        }
    }

    fun getLoyaltyDetails() {

        // Same cancel-then-launch order, scoped to the details request.
        getLoyaltyDetailsJob?.cancel("Cancelled")
        getLoyaltyDetailsJob = viewModelScope.launch {
            loyaltyServiceApi.checkAccountDetails().collect { apiResult ->
                getLoyaltyDetailsResult.postValue(apiResult)
            }
        }
    }

    /**
     * method returns live data.
     */
    fun getLoyaltyResultLiveData(): LiveData<ApiResult<CommonResponse<AccountStatusBean>>> {
        return checkLoyaltyResult
    }

    fun getLoyaltyBalanceLiveData(): LiveData<ApiResult<LoyaltyBalance>> {
        return getLoyaltyBalanceResult
    }

    fun getLoyaltyDetailsLiveData(): LiveData<ApiResult<LoyaltyDetails>> {
        return getLoyaltyDetailsResult
    }
}
