/*
 * Declares one Retrofit call that fetches booking options from a URL the caller supplies in full,
 * sending a token header and the language as a lang query.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean

interface BookingExperienceOptionsAPI {

    @GET
    suspend fun getBookingOptions(
        @Header("token") halaYallToken: String,
        @Url url: String,
        @Query("lang") lang: String,
    ): Response<BookingOptionsBean>

}
