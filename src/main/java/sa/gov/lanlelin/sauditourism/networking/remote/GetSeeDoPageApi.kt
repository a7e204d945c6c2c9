/*
 * Fetches the see-do page ordering from a path under the base URL, which the environment manager
 * supplies when the call is made. The caller must always pass the locale, since it has no default.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SeeDoPageOrderBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetSeeDoPageApi {

    @GET
    suspend fun getSeeDoOrder(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/see-do-order",
        @Query("locale") locale: String
    ): Response<CommonResponse<SeeDoPageOrderBean>>
}
