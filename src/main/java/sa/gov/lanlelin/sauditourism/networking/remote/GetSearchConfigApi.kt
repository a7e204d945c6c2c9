/*
 * Retrieves the search configuration from a fixed path under the environment base URL. It also
 * fetches featured content from any URL the caller gives, as an untyped JSON tree.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import com.google.gson.JsonElement
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetSearchConfigApi {

    @GET
    suspend fun getSearchConfig(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "search/config",
        @Query("locale") locale: String,
        @Query("source") source: String = "app"
    ): Response<CommonResponse<SearchConfigBean>>

    /**
     * Returns a Gson JsonElement with no CommonResponse wrapper, so the caller must read the
     * body's shape itself.
     */
    @GET
    suspend fun getFeaturedData(
        @Url url: String
    ): Response<JsonElement>
}
