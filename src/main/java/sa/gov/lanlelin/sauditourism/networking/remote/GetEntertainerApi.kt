/*
 * Retrofit calls for the entertainer offers feature: browsing offers by location, enrollment,
 * onboarding and city content, merchant details, redemption history and redeeming an offer. Each
 * call builds an absolute @Url from an environment variable (the middleware or the entertainer BFF
 * base) plus a fixed path, so Retrofit ignores its own base URL. Kotlin default arguments read the
 * language and access token from App.preferenceManager on every call, so a request made after
 * login or a language change carries the current values. Because these are suspend functions
 * returning Response, non-2xx replies come back for the caller to inspect instead of being thrown.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import java.util.ArrayList
import retrofit2.Response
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
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Keeps the interface through code shrinking, since it is reached only through the proxy Retrofit
 * creates at runtime.
 */
@Keep
interface GetEntertainerApi {

    /**
     * locationID has no default and must be passed; the language comes from preferences unless the
     * caller supplies one.
     */
    @GET
    suspend fun getEntertainerOffersCategories(
            @Url url: String = "${App.instance.environmentManager.getVariable(
                EnvironmentKeys.MIDDLE_WARE_URL
            )}ssid/entertainer/locations/categories",
            @Query("language") locale: String = App.preferenceManager.language,
            @Query("locationID") locationId: String
    ): Response<CommonResponse<OffersCategories>>


    /**
     * Offset and limit are sent as given for paging. queryType follows query: passing query =
     * "cafe" also sends queryType=name, while a null query sends neither, because Retrofit omits
     * null query parameters; categories is dropped the same way when null.
     */
    @GET
    suspend fun getEntertainerOffersByCityId(
            @Url url: String = "${App.instance.environmentManager.getVariable(
                EnvironmentKeys.MIDDLE_WARE_URL
            )}ssid/entertainer/outlets",
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("locationID") locationId: String,
            @Query("query") query: String? = null,
            @Query("queryType") queryType: String? = if (query == null) null else "name",
            @Query("language") locale: String = App.preferenceManager.language,
            @Query("categories") categories: String? = null
    ): Response<CommonResponse<OutletsBean>>


    /**
     * The token falls back to an empty string, so the header is sent even when no access token is
     * stored.
     */
    @POST
    suspend fun postEnrollToEntertainer(
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Url url: String = "${
                App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL)
            }ssid/entertainer/enrollment"
    ): Response<CommonResponse<Any>>

    /**
     * Uses the entertainer BFF base and names the language parameter locale, where the middleware
     * calls use language.
     */
    @GET
    suspend fun getEntertainerCityDetails(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.ENTERTAINER_BFF_URL
                )
            }app/rewards-order",
            @Query("locale") locale: String = App.preferenceManager.language,
            @Query("cityId") cityId: String
    ): Response<CommonResponse<EntertainerCityDetailsBean>>



    @GET
    suspend fun getEntertainerOnBoarding(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.ENTERTAINER_BFF_URL
                )
            }app/onboarding",
            @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<EntertainerOnBoardingBean>>


    /**
     * activeEntertainer is sent as true unless the caller passes false.
     */
    @GET
    suspend fun getResidenceCity(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.ENTERTAINER_BFF_URL
                )
            }entertainer/cities",
            @Query("locale") locale: String = App.preferenceManager.language,
            @Query("activeEntertainer") activeEntertainer: Boolean = true
    ): Response<CommonResponse<ArrayList<EntertainerCitiesBean>>>


    /**
     * The only call here with no default URL, so the caller must supply it. Its token is nullable,
     * and a null token leaves the header out entirely instead of sending an empty string.
     */
    @GET
    suspend fun getMerchantDetails(
            @Header("token") token: String? = App.preferenceManager.token?.accessToken,
            @Url url: String,
            @Query("language") locale: String = App.preferenceManager.language,
            @Query("outletID") outletId: String,
            @Query("locationID") locationId: String
    ): Response<CommonResponse<MerchantDetailsBean>>


    /**
     * The query key is locationId here but locationID in the outlet calls, so the two are
     * different names to the server.
     */
    @GET
    suspend fun getRewardsHistory(
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.MIDDLE_WARE_URL
                )
            }ssid/offer/redeem",
            @Query("locationId") locationId: String, @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<EntertainerHistoryBean>>


    /**
     * The reply is parsed as RedeemBean directly, not wrapped in CommonResponse, and the body is
     * serialized by the Retrofit instance's converter.
     */
    @POST
    suspend fun redeemOffer(
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.MIDDLE_WARE_URL
                )
            }ssid/offer/redeemOffer",
            @Body entertainerRedeemBody: EntertainerRedeemOfferBody
    ): Response<RedeemBean>

}
