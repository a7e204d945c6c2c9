/*
 * Final booking summary screen that shows a package's price breakdown and drives payment through a
 * payment SDK or, for zero-amount bookings, confirms directly. initUI reads the booking from the
 * intent, fills the summary and wires the pay button to onPayClick, which sends a pre-booking
 * request through PaymentViewModel. The preBookingData observer either starts the SDK with the
 * returned cart id or, when no payment is due, adds the booking to the wallet and opens its
 * details. SDK callbacks land in onPaymentFinish, and an approved result triggers a
 * payment-process call whose observer confirms the booking via openPackageDetails.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingAddToWalletRequestBody
import sa.gov.lanlelin.sauditourism.beans.MappedSelectedOptions
import sa.gov.lanlelin.sauditourism.beans.PrePaymentRequestBody
import sa.gov.lanlelin.sauditourism.beans.Time
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingDetailsStep3Binding
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.model.BookingObject
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.PaymentViewModel
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.PaymentManger
import java.util.HashMap
import kotlin.math.roundToInt
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt generates the Hilt_BookingDetailsStep3 superclass on top of BaseActivity, which lets the
 * viewModels delegate below get an injected PaymentViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class BookingDetailsStep3 : Hilt_BookingDetailsStep3(),
    CallbackPaymentInterface {

    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Set once in initUI from the booking and read by displayAmounts; the VAT share is split out
     * of the booking subtotal rather than added to it.
     */
    private var subTotalAmount = 0.0
    private var totalAmount = 0.0
    private var vatAmount = 0.0
    /**
     * Assigned in the preBookingData observer just before startPayment, so the SDK callbacks that
     * use it find it set.
     */
    private lateinit var paymentManger: PaymentManger
    /**
     * Kept after initUI so the pre-booking observer can pass the experience name to the payment
     * SDK.
     */
    private var bookingObject: BookingObject? = null
    lateinit var binding: ActivityBookingDetailsStep3Binding

    /**
     * Errors from the SDK take priority; only a response status of "A" with no error code
     * continues to the server-side payment process, whose result reaches the paymentProcessData
     * observer.
     */
    override fun onPaymentFinish(calraDorTransactionDetails: PaymentSdkTransactionDetails) {
        if (calraDorTransactionDetails.errorCode != null) {
            //Error Payment
            paymentManger.errorHandler(this, -1, calraDorTransactionDetails.errorCode)
        } else if (calraDorTransactionDetails.paymentResult?.responseStatus == "A") {
            paymentViewModel.getPaymentProcess(calraDorTransactionDetails)
        } else if (calraDorTransactionDetails.paymentResult?.responseMessage != null) {
            paymentManger.errorHandler(
                this,
                -1,
                calraDorTransactionDetails.paymentResult?.responseMessage
            )
            // Only one of the two keys is put in the map, depending on whether the SDK message
            // mentions "ccv" in any letter case, so the analytics event carries which follow-up
            // screen applied.
            val data_dic = HashMap<String, String>()
            if (calraDorTransactionDetails.paymentResult?.responseMessage.toString().lowercase()
                    .contains("ccv")
            ) {
                data_dic[Enums.AdobeAnalyticsContextKeys.screenPaymentMethod.value] =
                    Enums.AdobeAnalyticsScreens.PackagePaymentMethodCCV.value

                AnalyticsManager.trackScreen(
                    Enums.analyticsScreens(
                        Enums.AdobeAnalyticsScreens.PackagePaymentMethodCCV.value
                    )
                )
            } else {
                data_dic[Enums.AdobeAnalyticsContextKeys.contactSupport.value] =
                    Enums.AdobeAnalyticsScreens.PackagePaymentMethodContactSupport.value
                AnalyticsManager.trackScreen(
                    Enums.analyticsScreens(
                        Enums.AdobeAnalyticsScreens.PackagePaymentMethodContactSupport.value
                    )
                )
            }
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.paymentMethod, data_dic)
        } else {
            // Neither an error code nor a message came back, so a generic error is shown and the
            // contact-support screen is tracked.
            paymentManger.errorHandler(this, -1)
            AnalyticsManager.trackScreen(
                Enums.analyticsScreens(
                    Enums.AdobeAnalyticsScreens.PackagePaymentMethodContactSupport.value
                )
            )
        }
    }

    override fun onPaymentCancel() {

    }

    override fun onError(error: PaymentSdkError) {
        // Only reported when the SDK supplies a code; the code string is converted to Int for the
        // shared error handler.
        error.code?.let { paymentManger.errorHandler(this, it.toInt()) }
    }

    /**
     * Total and subtotal are truncated while VAT is rounded; for a subTotal of 115 with 15 percent
     * VAT, amounts are 115, 97.75 and 17.25 and display as 115, 97 and 17.
     */
    private fun displayAmounts() {
        binding.optionPrice.translateWithParams("SAR", totalAmount.toInt().decimalCase())
        binding.totalAmountTV.translateWithParams("SAR", totalAmount.toInt().decimalCase())
        binding.subTotal.translateWithParams("SAR", subTotalAmount.toInt().decimalCase())
        binding.vatTotal.translateWithParams("SAR", vatAmount.roundToInt().decimalCase())
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addUIMargin(binding.scrollMain)
        binding.title.translate("BOOKING_SUMMARY")
        // The placeholders are replaced literally instead of through getString formatting, giving
        // step 3 of 3.
        binding.tvStep.text =
            getString(R.string.STEP_OF).replace("%1\$s", "3").replace("%2\$s", "3")

        // From API 33 the typed overload is used; on older versions the safe cast leaves
        // bookingObject null for a missing or mismatched extra, in which case nothing below is
        // filled and the pay button gets no listener.
        bookingObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BOOKING_OBJECT", BookingObject::class.java
            )
        } else {
            intent.getSerializableExtra("BOOKING_OBJECT") as? BookingObject
        }
        binding.backArrow.setOnClickListener { view -> onBackClick(this, view) }
        bookingObject?.let { booking ->
            booking.experience?.apply {
                binding.packageImage.setSTAImage(image)
                binding.packageTitle.text = name
                binding.cityName.text = city
                totalAmount = booking.subTotal
                // The VAT share is taken out of the subtotal
                vatAmount = booking.subTotal * (vatPrecent!!.toDouble() / 100)
                subTotalAmount =
                    booking.subTotal - (vatAmount)
            }

            booking.timeSlot?.let {
                // Shown as the slot's date followed by its time, both formatted by DateUtils.
                binding.dateTV.text = "${
                DateUtils.getBookingSlots(
                    it
                )
            }, ${DateUtils.getBookingSlotsTime(it)}"
            }

            booking.option?.let {
                // Both name and number of people must be present or these lines throw.
                binding.optionTitle.text = it.name!!
                binding.optionSubTitle.translateWithParams(
                    "PEOPLE",
                    it.numberOfPeople!!.toString()
                )
            }

            binding.promoCodeLayout.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            displayAmounts()
            // A free booking keeps the same click path but is labelled as a plain booking and
            // loses the left icon.
            if (totalAmount == 0.0) {
                binding.payButton.translate("BOOK_NOW")
                binding.payButton.removeLeftIcon()
            } else {
                binding.payButton.translate("PAY_CREDIT_BUTTON_TITLE")
            }
            binding.payButton.setOnClickListener { view ->
                onPayClick(booking, this, view)
            }
        }
    }

    private fun observe() {
        paymentViewModel.preBookingData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    // The request can succeed at the HTTP level yet report "Failed"; retry
                    // re-clicks the pay button, which re-runs onPayClick, while declining closes
                    // the screen.
                    if (result.data?.status == "Failed") {
                        AlertManager.showErrorDialog(
                            activity = this,
                            result.error ?: Throwable(),
                            isRetryRequired = true, myCallBack = {
                                if (it) {
                                    binding.payButton.performClick()
                                } else {
                                    finish()
                                }
                            })
                        return@observe
                    }
                    binding.progressBar.visibility = View.GONE
                    result.data?.let {
                        // A positive amount means money is due, so the SDK is started with the
                        // server's cart id; its outcome returns to this activity's callbacks.
                        if (it.amount > 0.0) {
                            paymentManger = PaymentManger(
                                it.amount,
                                getString(R.string.app_name),
                                bookingObject?.experience?.name!!
                            )
                            paymentManger.startPayment(
                                paymentManger.getPaymentConfig(it.cart_id!!), this
                            )
                        } else if (it.data != null) {
                            val addToWalletRequestBody = BookingAddToWalletRequestBody(
                                App.preferenceManager.user?.profile?.email.toString(),
                                it.data?.id ?: ""
                            )
                            paymentViewModel.addToWallet(addToWalletRequestBody)

                            Intent(this, BookingsActivityDetails::class.java).apply {
                                putExtra("BOOKING_CREATED", true)
                                putExtra(
                                    "BOOKING_OBJECT",
                                    Converters.setBookingsToJson(it.data!!)
                                )
                                startActivity(this)
                            }
                        }

                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.ERROR -> {
                    // Stores the message for use elsewhere; a missing error or message is stored
                    // as the text "null".
                    App.instance.currentErrorMessage = result.error?.message.toString()

                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        activity = this,
                        result.error ?: Throwable(),
                        isRetryRequired = true, myCallBack = {
                            if (it) {
                                // Retrying reissues the pre-booking request through the pay
                                // button's listener.
                                binding.payButton.performClick()
                            } else {
                                finish()
                            }
                        })
                }

                else -> {

                }
            }
        }

        // Fed by getPaymentProcess after an approved SDK result; a success carrying booking data
        // completes the flow.
        paymentViewModel.paymentProcessData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    result.data?.let {
                        it.data?.let { booking ->
                            openPackageDetails(booking)
                        }
                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = result.error?.message.toString()

                    binding.progressBar.visibility = View.GONE
                    AnalyticsManager.trackFirebaseEvent(
                        Enums.FirebaseAnalyticsEvents.PAYMENT_FAILURE,
                        Enums.analyticsScreens(
                            Enums.AdobeAnalyticsScreens.BookingDetailsStep3.value
                        )
                    )
                    AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageCreditcardFailed)
                    // A positive choice in the dialog opens WhatsApp with the support number read
                    // from the environment configuration.
                    AlertManager.showPaymentProcessErrorDialog(this) { click ->
                        if (click) {
                            AnalyticsManager.trackFirebaseEvent(
                                Enums.FirebaseAnalyticsEvents.CONTACT_US_WHATSAPP,
                                Enums.analyticsScreens(
                                    Enums.AdobeAnalyticsScreens.BookingDetailsStep3.value
                                )
                            )
                            GlobalFunctions.openWhatsapp(
                                App.instance.environmentManager.getVariable(EnvironmentKeys.HALAYALLA_WHATSAPP)
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Shared end point of a paid booking: the booking is added to the wallet, success is tracked,
     * and the details screen opens marked as newly created with the booking as JSON.
     */
    private fun openPackageDetails(booking: Booking) {
        val addToWalletRequestBody = BookingAddToWalletRequestBody(
            App.preferenceManager.user?.profile?.email.toString(),
            booking.id
        )
        paymentViewModel.addToWallet(addToWalletRequestBody)

        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.PAYMENT_SUCCESS,
            Enums.analyticsScreens(
                Enums.AdobeAnalyticsScreens.BookingDetailsStep3.value
            )
        )

        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageBookingConfirmation)

        Intent(this, BookingsActivityDetails::class.java).apply {
            putExtra("BOOKING_CREATED", true)
            putExtra("BOOKING_OBJECT", Converters.setBookingsToJson(booking))
            startActivity(this)

        }
    }

    companion object {

        /**
         * Every !! below throws if the booking lacks an experience id, option id, time slot start
         * date, timestamps or number of people. Both amount and actual_amount carry the
         * VAT-inclusive subTotal.
         */
        @JvmStatic
        fun onPayClick(
            it: BookingObject,
            bookingDetailsStep3: BookingDetailsStep3,
            view: View
        ) {
            // Declared in the companion and given the activity so it can reach the private
            // paymentViewModel; the response arrives through the preBookingData observer.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packagePayCreditcard)

            // The request holds a single time slot built from the chosen option, the slot's
            // payment date and timestamps, and the booking's subtotal as its price.
            val preBookingRequestBody = PrePaymentRequestBody(
                payment_type_id = it.experience?.id!!,
                selected_time_slots = arrayListOf(
                    MappedSelectedOptions(
                        facility = it.option?.id!!,
                        date = DateUtils.getPaymentDate(it.timeSlot?.startDate!!),
                        price = it.subTotal,
                        time = Time(it.timeSlot?.start_ts!!, it.timeSlot?.end_ts!!),
                        num_of_people = it.option?.numberOfPeople!!
                    )
                ),
                amount = it.subTotal,
                actual_amount = it.subTotal,
            )

            AnalyticsManager.trackScreen(
                Enums.analyticsScreens(
                    Enums.AdobeAnalyticsScreens.PackagePaymentMethod.value
                )
            )
            bookingDetailsStep3.paymentViewModel.getPreBooking(preBookingRequestBody)
        }

        @JvmStatic
        fun onBackClick(bookingDetailsStep3: BookingDetailsStep3, view: View) {
            // The view argument is not used; back simply finishes the activity.
            bookingDetailsStep3.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before initUI and observe, since both read it; observers are attached
        // after the UI is filled so a pay click cannot happen before they are registered.
        binding = ActivityBookingDetailsStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        observe()
    }
}
