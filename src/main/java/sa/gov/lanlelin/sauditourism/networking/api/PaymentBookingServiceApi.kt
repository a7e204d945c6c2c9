/*
 * Wraps three booking-payment endpoints of an injected PaymentBookingAPI, sending each request
 * with a bearer header from the stored access token, an environment API token and a locale. The
 * payment-process and pre-booking calls are flows that first emit a loading result, then the
 * ApiResult from NetworkModule's getResponse, with the work running on the IO dispatcher. The
 * add-to-wallet call is a plain suspend call whose response is discarded.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BookingAddToWalletRequestBody
import sa.gov.lanlelin.sauditourism.beans.BookingPaymentProcessBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.PaymentBookingAPI
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import app.support.ConfigUtils

class PaymentBookingServiceApi @Inject constructor(private val paymentBookingAPI: PaymentBookingAPI) {
    // Any failure in the flow is reported as a retryable token expiry.
    suspend fun getPaymentProcess(body: PaymentSdkTransactionDetails): Flow<ApiResult<BookingPaymentProcessBean>> =
        flow {
            // Loading is emitted before the request, so collectors can show progress before any
            // network result arrives.
            emit(ApiResult.loading())
            emit(getRemotePaymentProcess(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                // Because catch comes after flowOn, it also receives exceptions thrown inside the
                // IO-dispatched block.
                emit(ApiResult.error("Should Retry", TokenExpiredException()))
            }

    /**
     * This follows the same loading-then-result sequence as getPaymentProcess, but for the
     * pre-booking endpoint.
     */
    suspend fun getPreBooking(body: PrePaymentRequestBody): Flow<ApiResult<PrePaymentBean>> =
        flow {
            emit(ApiResult.loading())
            emit(getRemotePreBooking(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                emit(ApiResult.error("Should Retry", TokenExpiredException()))
            }


    /**
     * Unlike the other two calls, this one is not wrapped in a flow, catch or getResponse, so any
     * exception from addToWallet reaches the caller.
     */
    suspend fun getRemoteAddToWallet(body: BookingAddToWalletRequestBody) {
        // With no stored token, the header is "Bearer " followed by nothing; the locale is "ar"
        // only for Arabic, and every other language falls back to "en".
        paymentBookingAPI.addToWallet(
            "Bearer " + (App.preferenceManager.token?.accessToken ?: ""),
            App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_TOKEN),
            body = body,
            locale = (if (ConfigUtils.isLanguage(App.Companion, "ar")) "ar" else "en")
        )
    }

    private suspend fun getRemotePaymentProcess(body: PaymentSdkTransactionDetails): ApiResult<BookingPaymentProcessBean> {
        // A new NetworkModule is created on each call, and its getResponse turns the API response
        // into an ApiResult.
        return NetworkModule().getResponse {
            paymentBookingAPI.processPayment(
                "Bearer " + (App.preferenceManager.token?.accessToken ?: ""),
                App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_TOKEN),
                body = body,
                locale = (if (ConfigUtils.isLanguage(App.Companion, "ar")) "ar" else "en")
            )
        }
    }

    private suspend fun getRemotePreBooking(body: PrePaymentRequestBody): ApiResult<PrePaymentBean> {
        return NetworkModule().getResponse {
            paymentBookingAPI.preBooking(
                "Bearer " + (App.preferenceManager.token?.accessToken ?: ""),
                App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_TOKEN),
                body = body,
                locale = (if (ConfigUtils.isLanguage(App.Companion, "ar")) "ar" else "en")
            )
        }
    }
}
