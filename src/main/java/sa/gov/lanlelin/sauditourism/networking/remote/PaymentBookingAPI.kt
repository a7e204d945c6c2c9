/*
 * Makes the booking payment calls against the HALA_YALLA_API_URL host: creating a booking,
 * submitting the payment SDK's transaction details, and adding tickets to a wallet. Each call
 * sends two credentials, an Authorization header and a separate token header. Each also needs the
 * language passed explicitly, because the locale parameter has no default and is sent under the
 * lang key.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AddToWalletResponse
import sa.gov.lanlelin.sauditourism.beans.BookingAddToWalletRequestBody
import sa.gov.lanlelin.sauditourism.beans.BookingPaymentProcessBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentRequestBody
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentBookingAPI {

    /**
     * The URL template inserts its own slash before bookings, while the BASE_URL defaults in the
     * other interfaces append their paths directly.
     */
    @POST
    suspend fun preBooking(
        @Header("Authorization") token: String,
        @Header("token") halaYallToken: String,
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_URL)}/bookings/native",
        @Body body: PrePaymentRequestBody,
        @Query("lang") locale: String
    ): Response<PrePaymentBean>

    /**
     * The body is the SDK's PaymentSdkTransactionDetails object itself, serialized as it stands
     * rather than mapped to a request bean of the app.
     */
    @POST
    suspend fun processPayment(
        @Header("Authorization") token: String,
        @Header("token") halaYallToken: String,
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_URL)}/bookings/process-payment",
        @Body body: PaymentSdkTransactionDetails,
        @Query("lang") locale: String
    ): Response<BookingPaymentProcessBean>


    /**
     * This call takes the same two credentials and the same required lang query as the other two
     * calls.
     */
    @POST
    suspend fun addToWallet(
        @Header("Authorization") token: String,
        @Header("token") halaYallToken: String,
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_URL)}/bookings/add-tickets-to-wallet-s2s",
        @Body body: BookingAddToWalletRequestBody,
        @Query("lang") locale: String
    ): Response<AddToWalletResponse>
}
