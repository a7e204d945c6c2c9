/*
 * Fetches the details of one city from the app/cities path. The caller must supply both the city
 * identifier and the locale.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

@Keep
interface GetCityDetailsApi {

    /**
     * The result is a single CityDetails inside the envelope, not a list.
     */
    @GET
    suspend fun getCityDetails(
        // Default URL is built from the current environment and the given path
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/cities",
        @Query("city") city: String,
        @Query("locale") locale: String
    ): Response<CommonResponse<CityDetails>>
}
