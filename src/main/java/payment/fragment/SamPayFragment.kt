/*
 * Hosts the screen that starts a payment transaction as soon as its view is built. A view model
 * made through LocationFactory holds the state. onCreateView copies the shared configuration into
 * it and attaches one observer per state or event stream. It then builds a request body from the
 * fragment's own argument configuration and starts the transaction. Because this runs in
 * onCreateView, recreating the view starts another transaction.
 */
package payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.payment.request.TransactionRequestBody
import com.huawei.location.lite.common.http.HttpClientHolder
import com.payment.paymentsdk.R
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.getName
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import common.BaseFragment2
import device.DeviceUtil
import factory.LocationFactory
import network.HttpClientWrapper
import observers.ErrorObserver
import observers.NavigationObserver
import observers.ResultObserver
import observers.ViewStateObserver
import viewmodel.PaymentViewModel

internal class SamPayFragment : BaseFragment2() {

    companion object {

        const val VIEW_TYPE = 0
    }

    /**
     * Read once, on first access, from the "ptConfig" argument; it is null when the fragment has
     * no arguments or the key is absent.
     */
    private val configDetails: PaymentSdkConfigurationDetails? by lazy {
        arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
    }

    val viewModel: PaymentViewModel by viewModels {
        LocationFactory(HttpClientWrapper(HttpClientHolder(DeviceUtil.context), 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sam_pay, container, false)
        // The view model gets the shared view model's configuration, but the request below is
        // built from this fragment's arguments, so the two come from separate sources.
        viewModel.setConfigDetails(getSharedViewModel().getConfigDetails())
        viewModel.getLoadingState().observe(viewLifecycleOwner, NavigationObserver(view, 1))
        viewModel.errorState.observe(viewLifecycleOwner, ErrorObserver(this, 1))
        viewModel.resultState.observe(viewLifecycleOwner, ResultObserver(this, 1))
        viewModel.getErrorEvent().observe(viewLifecycleOwner, ViewStateObserver(this, 1))
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed;
        // the finish event only shows a generic error toast through ChangeObserver kind 0.
        viewModel.getFinishEvent().observe(viewLifecycleOwner, ChangeObserver(this, 0))
        viewModel.getRedirectEvent().observe(viewLifecycleOwner, NavigationObserver(this, 2))

        // Throws NullPointerException when the argument is missing; nullable sections such as
        // alternative methods, billing and shipping details go into the request as null.
        val config: PaymentSdkConfigurationDetails = configDetails!!
        val apmNames = config.alternativePaymentMethods?.map { it.getName() }
        val deviceInfo = viewModel.getDeviceInfo()
        val customerDetails = config.billingDetails?.customerDetails("255.255.255.255")
        val shippingDetails = config.shippingDetails?.toShippingDetails()
        val requestBody = TransactionRequestBody(
            config.callback,
            null,
            apmNames,
            config.amount,
            config.currencyCode,
            config.cartDescription,
            config.cartId,
            customerDetails,
            config.locale.toString(),
            config.profileId,
            shippingDetails,
            config.transactionClass,
            config.transactionType,
            null,
            deviceInfo = deviceInfo
        )
        viewModel.startTransaction(requestBody)
        return view
    }
}
