/*
 * Ends the sign-in session by calling the logout endpoint, and reports progress as a Flow of
 * ApiResult: loading, then the answer. The call runs on the IO dispatcher, and the catch placed
 * after flowOn turns any exception into an error result, so collectors never see the exception
 * itself.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.LogoutModel
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.LogoutApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class LogoutServiceApi @Inject constructor(private val logoutApi: LogoutApi) {

    /**
     * Ends the session on the sign-in server. Collectors see loading first, then the single
     * result; a failure becomes an error result.
     */
    suspend fun doLogout(): Flow<ApiResult<LogoutModel>?> = flow<ApiResult<LogoutModel>?> {
        // Lets collectors show a progress state before the network call starts.
        emit(ApiResult.loading())
        emit(getRemoteLogout())
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(ApiResult.error("Exception", e))
    }

    /**
     * A new random state value is made for each request, so no two logout calls send the same
     * state.
     */
    private suspend fun getRemoteLogout(): ApiResult<LogoutModel> =
        NetworkModule().getResponse {
            // Without a stored token the request is still sent, with an empty access token. The
            // logout URL is the app's sign-in redirect, as SSIDManager's logout page uses.
            logoutApi.doLogout(
                token = App.preferenceManager.token?.accessToken ?: "",
                state = UUID.randomUUID().toString(),
                clientId = "YOUR_CLIENT_ID",
                clientSecret = "YOUR_CLIENT_SECRET",
                logoutURL = "sa.gov.lanlelin.sauditourism://auth-tenant.example/android/sa.gov.lanlelin.sauditourism/callback"
            )
        }
}
