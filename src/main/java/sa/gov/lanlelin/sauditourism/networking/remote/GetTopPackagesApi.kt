/*
 * Groups the package endpoints: paged top packages, packages related to a city, one package's
 * details, filter options, and a batch lookup by experience ids posted in a body. Each returns a
 * Retrofit Response around CommonResponse, so a non-success HTTP status comes back as a value to
 * check rather than an exception. The language is sent as lang on some calls and as locale on
 * others, matching each endpoint's query key.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.beans.TopPackageBean
import sa.gov.lanlelin.sauditourism.model.PackagesRequestBody
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetTopPackagesApi {

    /**
     * The page number is required. Five items come back per page unless per_page is overridden.
     */
    @GET
    suspend fun getTopPackages(
        @Url url: String,
        @Query("page") page: Int,
        @Query("source") source: String = "app",
        @Query("per_page") per_page: Int = 5
    ): Response<CommonResponse<TopPackageBean>>

    @GET
    suspend fun getRelatedPackages(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/experience",
        @Query("source") source: String = "app",
        @Query("lang") lang: String = App.preferenceManager.language,
        @Query("city_id") cityId: String,
    ): Response<CommonResponse<TopPackageBean>>

    /**
     * The caller must supply the language, sent under lang, and the experience id to look up.
     */
    @GET
    suspend fun getPackageDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "experiencedetails",
        @Query("lang") locale: String,
        @Query("source") source: String = "app",
        @Query("experienceId") experienceId: String
    ): Response<CommonResponse<PackageDetailsBean>>

    @GET
    suspend fun getPackagesFilter(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/experiencesFilter",
        @Query("locale") locale: String = App.preferenceManager.language,
        @Query("source") source: String = "app"
    ): Response<CommonResponse<FiltersBean>>


    /**
     * Sends PackagesRequestBody as the POST body, serialized by the service's converter. It
     * returns the same TopPackageBean shape as the list calls.
     */
    @POST
    suspend fun getPackagesByExperienceIds(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "experience/multiple-ids",
        @Query("lang") locale: String = App.preferenceManager.language,
        @Body body: PackagesRequestBody
    ): Response<CommonResponse<TopPackageBean>>
}
