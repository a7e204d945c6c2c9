/*
 * Wraps profile-related remote calls in cold flows that emit a loading state and then the call's
 * ApiResult. Each flow runs its upstream on the IO dispatcher and turns any thrown exception into
 * an error result. Each public method has a private helper that builds a NetworkModule and hands
 * it a lambda calling GetProfileApi, reading the session id and access token from
 * App.preferenceManager where the endpoint takes them. Only getProfile touches local state: on
 * success it replaces the favorites stored through FavoritesManagerDao with those in the server
 * profile before emitting.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.model.NewUserProfileData
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetProfileApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerDao
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager

class GetProfileServiceApi @Inject constructor(
    private val getProfileApi: GetProfileApi,
    private val favoritesManagerDao: FavoritesManagerDao
) {


    suspend fun getQrCode(): Flow<ApiResult<QrCodeBean>> {
        // catch sits after flowOn, so it handles exceptions from the upstream block and the IO
        // context, and its error follows the loading value already sent. If the exception has no
        // message, toString on the null message makes the error text the string "null".
        return flow<ApiResult<QrCodeBean>> {
            emit(ApiResult.loading())
            val result = getQRCodeRemote()
            emit(result)
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(ApiResult.error(it.message.toString(), it)) }
    }

    suspend fun getProfile(): Flow<ApiResult<CommonResponse<User>>> {
        return flow<ApiResult<CommonResponse<User>>> {
            emit(ApiResult.loading())

            val result = getRemoteProfile()
            // Favorites are synced only on SUCCESS, so a failed or error result leaves the stored
            // favorites untouched.
            if (result.status == ApiResult.Status.SUCCESS) {
                val favorites = result.data?.response?.favorites

                // Replace the local favorites with the ones from the server profile
                favoritesManagerDao.clearFavorites()

                // When the profile has no favorites list, the table stays cleared and
                // updateFavoritesRemote is not called.
                favorites?.let {
                    // Each server entry becomes one FavoriteManagerModel, so three entries give
                    // three rows written in a single insertAll call.
                    val list = it.mapTo(arrayListOf()) { s -> FavoriteManagerModel(s) }
                    favoritesManagerDao.insertAll(list)

                    FavoriteManager.updateFavoritesRemote()
                }
            }
            // The result is emitted after the database work, so a collector sees SUCCESS only once
            // the favorites are stored.
            emit(result)
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(ApiResult.error("error", it)) }
    }

    suspend fun getUserPreferences(): Flow<ApiResult<ProfileUserPreferencesBean>> {
        return flow<ApiResult<ProfileUserPreferencesBean>> {
            emit(ApiResult.loading())
            val result = getRemoteUserPreferences()
            emit(result)
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(ApiResult.error("error", it)) }
    }

    suspend fun getUserProfile() : Flow<ApiResult<CommonResponse<User.Profile>>> {
        return flow<ApiResult<CommonResponse<User.Profile>>> {
            emit(ApiResult.loading())
            val result = getRemoteUserProfile()
            emit(result)
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(ApiResult.error("error", it)) }
    }

    suspend fun updateProfile(body: NewUserProfileData): Flow<ApiResult<CommonResponse<User.Profile>>> =
        flow {
            emit(ApiResult.loading())
            val result = updateProfileRemote(body)
            emit(result)
        }.flowOn(Dispatchers.IO)
            .catch { emit(ApiResult.error("error", it)) }

    private suspend fun updateProfileRemote(body: NewUserProfileData): ApiResult<CommonResponse<User.Profile>> {
        // A new NetworkModule is created for each request, and getResponse runs the API call
        // passed as a lambda to produce the ApiResult.
        val result = NetworkModule().getResponse {
            getProfileApi.updateProfile(body = body)
        }
        return result
    }

    private suspend fun getQRCodeRemote(): ApiResult<QrCodeBean> {
        // A missing token becomes an empty string through orEmpty, so the request is still sent
        // rather than failing here.
        val result =
            NetworkModule().getResponse { getProfileApi.getQrCode(App.preferenceManager.token?.accessToken.orEmpty()) }
        return result
    }

    private suspend fun getRemoteProfile(): ApiResult<CommonResponse<User>> {
        val result = NetworkModule().getResponse {
            // sid is passed as stored, while the token goes through the same orEmpty fallback.
            getProfileApi.getProfile(
                sid = App.preferenceManager.sid,
                token = App.preferenceManager.token?.accessToken.orEmpty()
            )
        }
        return result
    }

    private suspend fun getRemoteUserPreferences(): ApiResult<ProfileUserPreferencesBean> {
        // This request passes neither a session id nor a token, unlike the other helpers.
        val result = NetworkModule().getResponse { getProfileApi.getUserPreferences() }
        return result
    }

    private suspend fun getRemoteUserProfile(): ApiResult<CommonResponse<User.Profile>> {
        val result = NetworkModule().getResponse {
            getProfileApi.getUserProfile(
                sid = App.preferenceManager.sid,
                token = App.preferenceManager.token?.accessToken.orEmpty()
            )
        }
        return result
    }

}
