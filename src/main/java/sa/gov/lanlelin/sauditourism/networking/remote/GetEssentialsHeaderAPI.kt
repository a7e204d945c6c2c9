/*
 * Retrofit calls for the essentials banner header list and page content; both take a complete URL
 * from the caller and return the body wrapped in CommonResponse.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import java.util.ArrayList
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean
import retrofit2.http.GET
import retrofit2.http.Url

interface GetEssentialsHeaderAPI {

  @GET
  suspend fun getEssentialsHeader(
    @Url url: String
  ): Response<CommonResponse<ArrayList<EssentialsBannerBean>>>

  @GET
  suspend fun getEssentialsPage(
    @Url url: String
  ): Response<CommonResponse<EssentialsPageBean>>

}
