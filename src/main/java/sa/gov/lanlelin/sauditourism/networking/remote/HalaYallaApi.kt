/*
 * Sends a POST to a URL the caller supplies, passing sid as the userId header, and returns the
 * body unparsed.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface HalaYallaApi {

    @POST
    suspend fun generateHalaYalaUserId(
        @Header("token") token: String,
        @Header("userId") sid: String,
        @Url link: String
    ): Response<ResponseBody>

}
