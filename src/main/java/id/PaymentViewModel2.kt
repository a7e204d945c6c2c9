/*
 * Keeps payment screen state in a ViewModel so it survives configuration changes. It exposes a
 * loading flag and several typed event streams for observers to watch, a nullable device-info
 * config, and a fixed pool of five threads for background work.
 */
package id

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import i.SingleLiveEvent
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import app.payment.request.PtDeviceInfo

class PaymentViewModel2 : ViewModel() {

	/**
	 * Stays null until a caller assigns it.
	 */
	var configDetails: PtDeviceInfo ? = null
	val loadingState = MutableLiveData < Boolean > ()

	val redirectEvent = SingleLiveEvent < Boolean > ()
	val finishEvent = SingleLiveEvent < Boolean > ()
	private val dismissEvent = SingleLiveEvent < Boolean > ()
	val errorEvent = SingleLiveEvent < ErrorResponseBody > ()
	private val messageCodeEvent = SingleLiveEvent < Int > ()
	private val messageEvent = SingleLiveEvent < String > ()

	private val executor: Executor = Executors.newFixedThreadPool(5)
}
