/*
 * Reads, updates and deletes the signed-in user's favorites against the v3 base URL. Every call
 * identifies the user through userId and token headers that default from App.preferenceManager,
 * with an empty token when none is stored, and adds a locale query. The read sends a JSON content
 * type and no body. Update and delete send a RequestBody the caller builds, with a text/plain
 * content-type header.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import okhttp3.RequestBody
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.FavoritesBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface GetFavoritesApi {

    /**
     * Although it only reads, this is a POST with no body; the user is identified purely by
     * headers.
     */
    @POST
    suspend fun getFavorites(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.BASE_URL_V3
                )
            }user/get.favorites",
            @Header("userId") userId: String = App.preferenceManager.sid,
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Header("useragent") userAgent: String = "visitsaudiapp",
            @Header("content-type") contentType: String = "application/json",
            @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<FavoritesBean>>

    /**
     * The caller owns the body's content; this method only attaches the user headers and locale
     * around it.
     */
    @PUT
    suspend fun updateFavorites(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.BASE_URL_V3
                )
            }user/update.favorites",
            @Header("userId") userId: String = App.preferenceManager.sid,
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Header("content-type") contentType: String = "text/plain",
            @Query("locale") locale: String = App.preferenceManager.language,
            @Body body: RequestBody,
    ): Response<CommonResponse<Any>>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteFavorites(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.BASE_URL_V3
                )
            }user/delete.favorites",
            @Header("userId") userId: String = App.preferenceManager.sid,
            @Header("token") token: String = App.preferenceManager.token?.accessToken
            ?: "",
            @Header("content-type") contentType: String = "text/plain",
            @Query("locale") locale: String = App.preferenceManager.language,
            @Body body: RequestBody,
    ): Response<CommonResponse<Any>>

}
