/*
 * Fetches the booking options of one experience as a cold flow: each collection emits a loading
 * result, then the ApiResult of a remote call run on the IO dispatcher. The request reads the API
 * token and base URL from the app's environment variables at call time, not at construction. Any
 * exception thrown upstream becomes an error result carrying TokenExpiredException.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.BookingExperienceOptionsAPI
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class BookingExperienceOptionsServiceApi @Inject constructor(private val bookingExperienceOptionsAPI: BookingExperienceOptionsAPI) {

    /**
     * Nothing is requested until the returned flow is collected, and each new collection repeats
     * the request.
     */
    suspend fun getBookingOptions(experienceId: String): Flow<ApiResult<BookingOptionsBean?>> {
        return flow<ApiResult<BookingOptionsBean?>> {
            emit(ApiResult.loading())
            val response = getRemoteBookingOptions(experienceId)
            emit(response)
        }.flowOn(Dispatchers.IO).catch { e ->
            // Any failure is reported as an expired token so the caller retries
            emit(ApiResult.error("Should Retry", TokenExpiredException()))
        }
    }

    private suspend fun getRemoteBookingOptions(experienceId: String): ApiResult<BookingOptionsBean?> {
        return NetworkModule().getResponse {
            val token = App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_TOKEN)
            // With experienceId "42", the text appended to the configured base URL is
            // "/experiences/42/booking-options".
            val url = App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_URL).plus("${"/experiences/"}${experienceId}/booking-options")
            // Only an Arabic app language sends "ar"; every other language falls back to "en".
            val lng = if (App.instance.isLanguage("ar")) "ar" else "en"
            bookingExperienceOptionsAPI.getBookingOptions(token,url,lng)
        }
    }

}
