/*
 * Fetches the guide-to-Saudi list with one GET to the guideapi path on the guide server URL,
 * decoding the body directly as a list of GuideToSaudi with no CommonResponse wrapper.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.repository.entity.GuideToSaudi
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Url

@Keep
interface GetGuideToSaudiApi {

    @GET
    suspend fun getGuideToSaudiList(
            @Url url: String = "${App.instance.environmentManager.getVariable(
                EnvironmentKeys.GUIDE_SERVER_URL
            )}guideapi"
    ): Response<List<GuideToSaudi>>

}
