/*
 * Reads and updates the signed-in user's data: the full user record, the profile alone,
 * preferences and a QR code. URLs come from the v3 base URL or the middleware URL held by App's
 * environment manager, concatenated on each call. Locale and token defaults are read from App's
 * preference manager at call time. All results come back as Retrofit Responses for the caller to
 * check.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.model.NewUserProfileData
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface GetProfileApi {

    /**
     * The body is serialized by whatever converter the Retrofit instance was built with. The
     * result is only the updated profile, wrapped in CommonResponse.
     */
    @PUT
    suspend fun updateProfile(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "user/update.profile",
        @Header("token") token: String = App.preferenceManager.token?.accessToken.toString(),
        @Query("locale") locale: String = App.preferenceManager.language,
        @Body body: NewUserProfileData
    ): Response<CommonResponse<User.Profile>>

    /**
     * The caller must supply both SID and token. This call returns the whole User, while
     * getUserProfile below sends the same headers to a different path and returns only
     * User.Profile.
     */
    @POST
    suspend fun getProfile(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "user/get.all",
        @Header("SID") sid: String,
        @Header("token") token: String,
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<User>>

    @POST
    suspend fun getUserProfile(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "user/get.profile",
        @Header("SID") sid: String,
        @Header("token") token: String,
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<User.Profile>>

    /**
     * The stored language goes out under the query name languageCode, even though the Kotlin
     * parameter is called locale.
     */
    @GET
    suspend fun getUserPreferences(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/auth/userPreferences",
        @Query("languageCode") locale: String = App.preferenceManager.language
    ): Response<ProfileUserPreferencesBean>

    /**
     * The token has no default here, so the caller must pass the current access token.
     */
    @GET
    suspend fun getQrCode(
        @Header("token") token: String,
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/api/generateQR",
    ): Response<QrCodeBean>
}
