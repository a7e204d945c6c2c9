/*
 * Fetches the about-page content through one GET and returns the list wrapped in CommonResponse.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep

import java.util.ArrayList

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.model.AboutGoSaudi
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.GET
import retrofit2.http.Url

@Keep
interface GoSaudiApi {
    // Default URL is built from the environment configuration and the content path.
    @GET
    suspend fun getAboutGoSaudi(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/loyalty/pages./content/travelportal/app1/en"
    ): Response<CommonResponse<ArrayList<AboutGoSaudi>>>
}
