/*
 * Fetches one announcement, wrapped in the shared response envelope, from a URL the caller
 * supplies in full. @Keep stops shrinking from removing the interface.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.beans.AnnouncementBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

@Keep
interface GetAnnouncementApi {

    @GET
    suspend fun getAnnouncement(
        @Url url: String
    ): Response<CommonResponse<AnnouncementBean>>
}
