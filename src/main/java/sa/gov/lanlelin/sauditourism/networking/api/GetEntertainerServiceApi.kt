/*
 * Exposes the entertainer-related remote calls (cities, city details, offers and their categories,
 * merchant details, onboarding, rewards history, enrollment and redemption) as cold flows for
 * callers such as view models. Each public method returns a flow that, when collected, emits a
 * loading state and then awaits a private helper. Each helper builds a fresh NetworkModule and
 * hands getResponse a lambda that invokes the injected GetEntertainerApi, and the resulting
 * ApiResult becomes the flow's second and final emission. Only the injected API is shared between
 * calls, and no call depends on another having run first.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerCityDetailsBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerOnBoardingBean
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.beans.OffersCategories
import sa.gov.lanlelin.sauditourism.beans.OutletsBean
import sa.gov.lanlelin.sauditourism.beans.RedeemBean
import sa.gov.lanlelin.sauditourism.model.EntertainerRedeemOfferBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetEntertainerApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

/**
 * Wraps [sa.gov.lanlelin.sauditourism.networking.remote.GetEntertainerApi] calls into flows
 * that emit a loading state followed by the call's result.
 */
class GetEntertainerServiceApi @Inject constructor(
    private val getEntertainerApi: GetEntertainerApi,
) {
    /**
     * Calling this method starts no request. The network call runs only when the returned flow is
     * collected, and again on each new collection, as with every method below.
     */
    suspend fun getEnrollEntertainer(): Flow<ApiResult<CommonResponse<Any>>> =
        flow {
            // Loading is emitted before the request starts, so a collector can show progress while
            // the suspended call below is in flight.
            emit(ApiResult.loading())
            // Enrollment goes through postEnrollToEntertainer. Its body is typed as Any, so
            // callers get only the CommonResponse envelope with no specific payload type.
            emit(getRemotePostEnrollEntertainer())
        }

    suspend fun getEntertainerCity(): Flow<ApiResult<CommonResponse<ArrayList<EntertainerCitiesBean>>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteEntertainerCity())
        }

    suspend fun getEntertainerCityDetails(cityId: String): Flow<ApiResult<CommonResponse<EntertainerCityDetailsBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteEntertainerCityDetails(cityId))
        }

    /**
     * Offset and limit are forwarded unchanged for paging. A null query or null categories means
     * no search text or no category filter is supplied for this request.
     */
    suspend fun getEntertainerOffersByCityId(
        locationId: String,
        offset: Int,
        limit: Int,
        query: String? = null,
        categories: String? = null
    ): Flow<ApiResult<CommonResponse<OutletsBean?>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteEntertainerOffersByCityId(locationId, offset, limit, query, categories))
        }

    suspend fun getEntertainerOffersCategories(locationId: String): Flow<ApiResult<CommonResponse<OffersCategories>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteEntertainerOffersCategories(locationId))
        }

    suspend fun getMerchantDetails(
        merchantId: String,
        outletId: String,
        locationId: String
    ): Flow<ApiResult<CommonResponse<MerchantDetailsBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteEntertainerMerchantDetails(merchantId, outletId, locationId))
        }

    suspend fun getOnBoarding(): Flow<ApiResult<CommonResponse<EntertainerOnBoardingBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteOnBoarding())
        }

    /**
     * The location parameter is spelled locationID here and is passed on as the API's locationId
     * argument.
     */
    suspend fun getRewardsHistory(locationID: String): Flow<ApiResult<CommonResponse<EntertainerHistoryBean>>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemoteRewardsHistory(locationID))
        }

    /**
     * Unlike the other methods, the result is a RedeemBean that is not wrapped in CommonResponse.
     */
    suspend fun redeemOffer(entertainerRedeemOfferBody: EntertainerRedeemOfferBody): Flow<ApiResult<RedeemBean>> =
        flow {
            emit(ApiResult.loading())
            emit(redeemOfferRemote(entertainerRedeemOfferBody))
        }


    /**
     * The entertainer city list comes from the API's getResidenceCity call.
     */
    private suspend fun getRemoteEntertainerCity(): ApiResult<CommonResponse<ArrayList<EntertainerCitiesBean>>> =
        NetworkModule().getResponse {
            getEntertainerApi.getResidenceCity()
        }

    private suspend fun getRemoteEntertainerCityDetails(cityId: String):
            ApiResult<CommonResponse<EntertainerCityDetailsBean>> =
        NetworkModule().getResponse {
            getEntertainerApi.getEntertainerCityDetails(cityId = cityId)
        }

    private suspend fun getRemoteEntertainerMerchantDetails(
        merchantId: String,
        outletId: String,
        locationId: String
    ): ApiResult<CommonResponse<MerchantDetailsBean>> =
        NetworkModule().getResponse {
            // This is the only call that builds its full URL at runtime. For example, merchantId
            // "42" yields the MIDDLE_WARE_URL value followed by "ssid/entertainer/merchants/42".
            // No separator is added, so the configured value must end with "/".
            getEntertainerApi.getMerchantDetails(
                url = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/entertainer/merchants/$merchantId",
                outletId = outletId,
                locationId = locationId
            )
        }


    private suspend fun getRemoteEntertainerOffersByCityId(
        locationId: String,
        offset: Int,
        limit: Int,
        query: String? = null,
        categories: String? = null
    ): ApiResult<CommonResponse<OutletsBean?>> =
        NetworkModule().getResponse {
            // Named arguments let the order here differ from the API signature without swapping
            // offset, limit or locationId.
            getEntertainerApi.getEntertainerOffersByCityId(
                offset = offset,
                limit = limit,
                locationId = locationId,
                query = query,
                categories = categories
            )
        }

    private suspend fun getRemoteEntertainerOffersCategories(
        locationId: String
    ): ApiResult<CommonResponse<OffersCategories>> =
        NetworkModule().getResponse {
            getEntertainerApi.getEntertainerOffersCategories(
                locationId = locationId
            )
        }

    private suspend fun getRemoteOnBoarding(): ApiResult<CommonResponse<EntertainerOnBoardingBean>> =
        NetworkModule().getResponse {
            getEntertainerApi.getEntertainerOnBoarding()
        }

    private suspend fun getRemotePostEnrollEntertainer(): ApiResult<CommonResponse<Any>> =
        NetworkModule().getResponse {
            getEntertainerApi.postEnrollToEntertainer()
        }

    private suspend fun getRemoteRewardsHistory(locationID: String): ApiResult<CommonResponse<EntertainerHistoryBean>> =
        NetworkModule().getResponse {
            getEntertainerApi.getRewardsHistory(locationId = locationID)
        }

    /**
     * The redeem body is handed to the API unchanged, under its entertainerRedeemBody parameter
     * name.
     */
    private suspend fun redeemOfferRemote(entertainerRedeemOfferBody: EntertainerRedeemOfferBody): ApiResult<RedeemBean> =
        NetworkModule().getResponse {
            getEntertainerApi.redeemOffer(entertainerRedeemBody = entertainerRedeemOfferBody)
        }
}
