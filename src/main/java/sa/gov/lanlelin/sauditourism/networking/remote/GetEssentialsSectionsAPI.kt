/*
 * Fetches essentials sections with one GET to a caller-supplied absolute URL, parsed as
 * EssentialsSectionsBean inside CommonResponse.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface GetEssentialsSectionsAPI {

  @GET
  suspend fun getEssentialsSections(
    @Url url: String
  ): Response<CommonResponse<EssentialsSectionsBean>>

}
