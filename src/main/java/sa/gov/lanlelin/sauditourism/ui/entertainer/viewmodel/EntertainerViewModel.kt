/*
 * Exposes the Entertainer service calls to screens as observable results. Each request method
 * cancels the earlier job of the same kind. It then launches a coroutine in viewModelScope that
 * collects the API flow and posts every emitted ApiResult into the matching private
 * MutableLiveData. Screens call a request method and observe the matching getter. Each kind of
 * request has its own job field and holder, so different kinds run side by side. A repeated call
 * of one kind stops collecting that kind's earlier flow.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerCityDetailsBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerOnBoardingBean
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.beans.OffersCategories
import sa.gov.lanlelin.sauditourism.beans.OutletsBean
import sa.gov.lanlelin.sauditourism.beans.RedeemBean
import sa.gov.lanlelin.sauditourism.model.EntertainerRedeemOfferBody
import sa.gov.lanlelin.sauditourism.networking.api.GetEntertainerServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import javax.inject.Inject

@HiltViewModel
class EntertainerViewModel @Inject constructor(
    private val entertainerServiceApi: GetEntertainerServiceApi
) : ViewModel() {

    /**
     * Each job field holds the latest coroutine launched for one request kind. It is null until
     * that kind is first requested. Every job is also cancelled with viewModelScope when the
     * ViewModel is cleared.
     */
    private var getEnrollJob: Job? = null
    private var getEntertainerCityDetailsJob: Job? = null
    private var getEntertainerMerchantDetailsJob: Job? = null
    private var getEntertainerOffersCategoriesJob: Job? = null
    private var getEntertainerOffersJob: Job? = null
    private var getHistoryJob: Job? = null
    private var getOnBoardingJob: Job? = null
    private var getResidenceCityJob: Job? = null
    private var redeemOfferJob: Job? = null

    /**
     * These holders stay private so that only this class writes them. Most getters hand them out
     * typed as LiveData, so observers can read but not post.
     */
    private val onBoarding =
        MutableLiveData<ApiResult<CommonResponse<EntertainerOnBoardingBean>>>()
    private val entertainerCity =
        MutableLiveData<ApiResult<CommonResponse<ArrayList<EntertainerCitiesBean>>>>()
    private val cityDetails =
        MutableLiveData<ApiResult<CommonResponse<EntertainerCityDetailsBean?>>>()
    private val offersList = MutableLiveData<ApiResult<CommonResponse<OutletsBean?>>>()
    private val offersCategoriesList =
        MutableLiveData<ApiResult<CommonResponse<OffersCategories>>>()
    private val merchantDetails =
        MutableLiveData<ApiResult<CommonResponse<MerchantDetailsBean>>>()
    private val enroll = MutableLiveData<ApiResult<CommonResponse<Any>>>()
    /**
     * Unlike the other holders, the redeem result is not wrapped in CommonResponse and carries
     * RedeemBean directly.
     */
    private val redeemOffer = MutableLiveData<ApiResult<RedeemBean>>()
    private val history =
        MutableLiveData<ApiResult<CommonResponse<EntertainerHistoryBean>>>()

    fun getEntertainerCity() {
        // Cancelling first leaves only one collector per holder. Without it, two overlapping calls
        // could post their results in either order, and the stale one might be shown last.
        getResidenceCityJob?.cancel()
        getResidenceCityJob = viewModelScope.launch {
            // postValue can be called from any thread. If several values are posted before the
            // main thread runs, observers receive only the last one. For example, a quick run of
            // two emissions may reach the screen as just the second.
            entertainerServiceApi.getEntertainerCity()
                .collect { entertainerCity.postValue(it) }
        }
    }

    fun getEntertainerCityDetails(cityId: String) {
        getEntertainerCityDetailsJob?.cancel()
        getEntertainerCityDetailsJob = viewModelScope.launch {
            entertainerServiceApi.getEntertainerCityDetails(cityId)
                .collect { cityDetails.postValue(it) }
        }
    }

    fun getEntertainerEnroll() {
        getEnrollJob?.cancel()
        getEnrollJob = viewModelScope.launch {
            entertainerServiceApi.getEnrollEntertainer()
                .collect { enroll.postValue(it) }
        }
    }

    fun getEntertainerMerchantDetails(merchantId: String, outletId: String, locationId: String) {
        getEntertainerMerchantDetailsJob?.cancel()
        getEntertainerMerchantDetailsJob = viewModelScope.launch {
            entertainerServiceApi.getMerchantDetails(merchantId, outletId, locationId)
                .collect { merchantDetails.postValue(it) }
        }
    }

    /**
     * offset and limit select one page, and query and categories narrow it when they are not null.
     * offersList keeps only the latest page and does not add pages together.
     */
    fun getEntertainerOffersByCityId(
        locationId: String,
        offset: Int,
        limit: Int,
        query: String? = null,
        categories: String? = null
    ) {
        // A new page request cancels one still loading. For example, asking for offset 20 while
        // offset 0 is in flight stops collection of the offset 0 flow.
        getEntertainerOffersJob?.cancel()
        getEntertainerOffersJob = viewModelScope.launch {
            entertainerServiceApi.getEntertainerOffersByCityId(
                locationId, offset, limit, query, categories
            ).collect { offersList.postValue(it) }
        }
    }

    fun getEntertainerOffersCategories(locationId: String) {
        getEntertainerOffersCategoriesJob?.cancel()
        getEntertainerOffersCategoriesJob = viewModelScope.launch {
            entertainerServiceApi.getEntertainerOffersCategories(locationId)
                .collect { offersCategoriesList.postValue(it) }
        }
    }

    fun getEntertainerRewardsHistory(locationID: String) {
        getHistoryJob?.cancel()
        getHistoryJob = viewModelScope.launch {
            entertainerServiceApi.getRewardsHistory(locationID)
                .collect { history.postValue(it) }
        }
    }

    fun getOnBoarding() {
        getOnBoardingJob?.cancel()
        getOnBoardingJob = viewModelScope.launch {
            entertainerServiceApi.getOnBoarding()
                .collect { onBoarding.postValue(it) }
        }
    }

    /**
     * Calling again with a new body stops collecting the earlier redeem flow, so later updates
     * come only from the newest body.
     */
    fun redeemOffer(entertainerRedeemOfferBody: EntertainerRedeemOfferBody) {
        redeemOfferJob?.cancel()
        redeemOfferJob = viewModelScope.launch {
            entertainerServiceApi.redeemOffer(entertainerRedeemOfferBody)
                .collect { redeemOffer.postValue(it) }
        }
    }

    /**
     * Returns the same holder as getEntertainerCityLiveData, but typed as MutableLiveData rather
     * than LiveData.
     */
    fun entertainerCityData() = entertainerCity

    /**
     * Observers of this and the other getters receive whatever was last posted for that request.
     * Each holder starts empty until its request method has emitted.
     */
    fun getEntertainerCityDetailsLiveData(): LiveData<ApiResult<CommonResponse<EntertainerCityDetailsBean?>>> =
        cityDetails

    /**
     * Get entertainer city
     *
     * @return Live data object that can be observed
     */
    fun getEntertainerCityLiveData(): LiveData<ApiResult<CommonResponse<ArrayList<EntertainerCitiesBean>>>> =
        entertainerCity

    fun getEntertainerEnrollLiveData(): LiveData<ApiResult<CommonResponse<Any>>> = enroll

    fun getEntertainerHistoryLiveData(): LiveData<ApiResult<CommonResponse<EntertainerHistoryBean>>> =
        history

    fun getEntertainerOffersCategoriesLiveData(): LiveData<ApiResult<CommonResponse<OffersCategories>>> =
        offersCategoriesList

    fun getEntertainerOffersLiveData(): LiveData<ApiResult<CommonResponse<OutletsBean?>>> = offersList

    fun getMerchantDetailsLiveData(): LiveData<ApiResult<CommonResponse<MerchantDetailsBean>>> =
        merchantDetails

    fun getOnBoardingLiveData(): LiveData<ApiResult<CommonResponse<EntertainerOnBoardingBean>>> =
        onBoarding

    fun getRedeemOfferLiveData(): LiveData<ApiResult<RedeemBean>> = redeemOffer
}
