/*
 * Fetches a user's bookings through three calls: a paged form POST to the v3 base URL, and lists
 * of upcoming or past tickets from the middleware URL. Each call identifies the user through
 * userId and token headers. The POST returns its page inside the shared envelope, while the two
 * GETs return a bare BookingBean.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.beans.BookingBeanNoSSP
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

interface GetBookingsListApi {
    /**
     * page and per_page are sent as form fields, so the caller moves through the results by
     * changing page.
     */
    @FormUrlEncoded
    @POST
    suspend fun getBookings(
        @Header("userid") userId: String,
        @Header("token") token: String,
        @Url
        url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "bookings",
        @Field("type") type: String,
        @Field("lang") locale: String,
        @Field("page") page: Int,
        @Field("per_page") perPage: Int
    ): Response<CommonResponse<BookingBeanNoSSP>>

    /**
     * The default URL already carries offset=0, limit=100 and state=upcoming, so Retrofit appends
     * locale after them with an ampersand. At most the first 100 tickets are asked for.
     */
    @GET
    suspend fun getUpcomingBookings(
        @Header("userId") userId: String,
        @Header("token") token: String,
        @Url
        url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/api/tickets?offset=0&limit=100&state=upcoming",
        @Query("locale") locale: String
    ): Response<BookingBean>

    /**
     * Differs from the upcoming call only by state=history in the default URL.
     */
    @GET
    suspend fun getPastBookings(
        @Header("userId") userId: String,
        @Header("token") token: String,
        @Url
        url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/api/tickets?offset=0&limit=100&state=history",
        @Query("locale") locale: String
    ): Response<BookingBean>
}
