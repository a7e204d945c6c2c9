/*
 * Declares a Retrofit service whose three suspend calls each fetch one payload wrapped in
 * CommonResponse from a full URL given per call, with the locale query defaulting to the stored
 * app language.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BannerBean
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.beans.VisaDetailsResponseBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface VisaRegulationsApi {

    @GET
    suspend fun getCountries(@Url url: String): Response<CommonResponse<List<CountryBean>>>

    /**
     * The default URL is the Evisa environment value followed directly by app/evisa, so that value
     * must end in a slash. Both defaults are read again on each call.
     */
    @GET
    suspend fun getVisaBanner(
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.Evisa)}app/evisa",
        @Query("locale") locale: String = App.preferenceManager.language,
    ): Response<CommonResponse<BannerBean>>

    /**
     * Retrofit leaves out null query values. By default responseCode is omitted, while
     * visaDetailsOnly=false and questionsOnly=false are still sent.
     */
    @GET
    suspend fun getVisaRegulationDetails(
        @Url url: String,
        @Query("visaGroup") visaGroup: String?,
        @Query("responseCode") responseCode: String? = null,
        @Query("visaDetailsOnly") visaDetailsOnly: Boolean? = false,
        @Query("questionsOnly") questionsOnly: Boolean? = false,
        @Query("locale") locale: String = App.preferenceManager.language,
    ): Response<CommonResponse<VisaDetailsResponseBean>>
}
