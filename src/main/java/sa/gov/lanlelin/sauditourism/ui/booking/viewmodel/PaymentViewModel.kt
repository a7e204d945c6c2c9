/*
 * Runs the booking payment steps against the payment API: a pre-booking request, processing a
 * payment SDK transaction, and adding the booking to a wallet. All three methods share
 * paymentsJob. Each one cancels whatever job it holds and launches a new one in viewModelScope, so
 * starting any step stops the one before it. Pre-booking and payment results are collected from
 * flows and posted to LiveData that screens observe.
 */
package sa.gov.lanlelin.sauditourism.ui.booking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.BookingAddToWalletRequestBody
import sa.gov.lanlelin.sauditourism.beans.BookingPaymentProcessBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentBean
import sa.gov.lanlelin.sauditourism.beans.PrePaymentRequestBody
import sa.gov.lanlelin.sauditourism.networking.api.PaymentBookingServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(private val paymentBookingServiceApi: PaymentBookingServiceApi) :
    ViewModel() {

    private var paymentsJob: Job? = null


    private val preBooking = MutableLiveData<ApiResult<PrePaymentBean>>()
    val preBookingData: LiveData<ApiResult<PrePaymentBean>>
        get() = preBooking

    private val paymentProcess = MutableLiveData<ApiResult<BookingPaymentProcessBean>>()
    val paymentProcessData: LiveData<ApiResult<BookingPaymentProcessBean>>
        get() = paymentProcess

    fun getPreBooking(body: PrePaymentRequestBody) {
        paymentsJob?.cancel("Cancelled")
        paymentsJob = viewModelScope.launch {
            paymentBookingServiceApi.getPreBooking(body)
                .collect {
                    preBooking.postValue(it)
                }
        }
    }

    /**
     * If this is called while getPreBooking is still collecting, that fetch is cancelled and
     * preBooking keeps its last posted value.
     */
    fun getPaymentProcess(calraDorTransactionDetails: PaymentSdkTransactionDetails) {
        paymentsJob?.cancel("Cancelled")
        paymentsJob = viewModelScope.launch {
            paymentBookingServiceApi.getPaymentProcess(calraDorTransactionDetails)
                .collect {
                    paymentProcess.postValue(it)
                }
        }
    }

    fun addToWallet(body: BookingAddToWalletRequestBody) {
        paymentsJob?.cancel("Cancelled")
        paymentsJob = viewModelScope.launch {
            // The returned value is neither collected nor posted, so observers get no result from
            // this step.
            paymentBookingServiceApi.getRemoteAddToWallet(body)
        }
    }

}
