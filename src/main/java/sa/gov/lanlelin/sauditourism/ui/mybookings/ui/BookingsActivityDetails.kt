/*
 * Shows one booking's details, either as a confirmation right after booking or as a summary opened
 * from the bookings list. onCreate reads the IS_SSP, BOOKING_OBJECT and BOOKING_CREATED extras and
 * parses the JSON into a Booking or a BookingBean.Item. init then picks one of three layouts:
 * confirmation, an SSP summary filled straight from the item, or a regular summary filled by
 * populateDetails. Click listeners route through static companion handlers that receive the
 * activity and reach its private state. The QR image opens a bottom-sheet dialog that is created
 * once in init and reused.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class BookingsActivityDetails : Hilt_BookingsActivityDetails() {
    private lateinit var binding: ActivityBookingDetailsBinding
    /**
     * Comes from BOOKING_CREATED. When true, init shows the confirmation layout, and back, the
     * header arrow and the bottom button all go to MainActivity instead of finishing.
     */
    private var isCreated = false
    /**
     * Decides which model is parsed. When true only bookingItem is initialised, otherwise only
     * booking, and reading the other lateinit field throws UninitializedPropertyAccessException.
     */
    private var isSSP = false
    private lateinit var booking: Booking
    /**
     * Created in init and reused by openBottomSheet each time it opens; onSharedListenerClick
     * dismisses it.
     */
    lateinit var dialog: BottomSheetDialog
    private lateinit var bookingItem: BookingBean.Item

    /**
     * Must run after onCreate has set isSSP, isCreated and the matching model, because every
     * branch below reads them.
     */
    private fun init() {
        dialog =
            BottomSheetDialog(
                this,
                R.style.AppBottomSheetDialogTheme,
            )
        binding.apply {
            GlobalFunctions.addUIPadding(header.root)
            bottomLayout.visibility = View.VISIBLE

            // This close icon is replaced by the back arrow further down and restored only in the
            // confirmation branch, so the final icon depends on isCreated.
            header.backArrow.setImageResource(R.drawable.ic_close_normal)

            sspBookingsTextView.translate("BOOKING_DETAILS")
            noSSPBookingsTextView.translate("BOOKING_DETAILS")
            bookingSubtotal.translate("BOOKING_SUBTOTAL")
            bookingExcludingVat.translate("BOOKING_EXCLUDING_VAT")
            vatTextView.translate("VAT")
            bookingPromoCode.translate("BOOKING_PROMO_CODE")
            removeCodeTV.translate("REMOVE_CODE")
            bookingTotalTextView.translate("BOOKING_TOTAL")
            bookingLocationTextView.translate("BOOKING_LOCATION")
            contactText.translate("PROVIDER_CONTACT_NUMBER")
            backButton.translate("BACK_TO_HOMEPAGE")
            scanQRTextView.translate("BOOKING_SCAN_QR_CODE")
            viewSmartPass.translate("VIEW_SMART_PASS")

            dateTextView.translate("BOOKING_DETAILS_DATE")
            timeTextView.translate("BOOKING_DETAILS_TIME")
            ticketsTextView.translate("BOOKING_DETAILS_TICKETS")
            priceTextView.translate("BOOKING_DETAILS_PRICE")
            cityTextView.translate("BOOKING_DETAILS_CITY")
            statusTextView.translate("BOOKING_DETAILS_STATUS")

            getDirectionTextView.translate("GET_DIRECTIONS")
            aboutTextView.translate("BOOKING_DETAILS_ABOUT")
            ticketPurchasedOnTextView.translate("BOOKING_TICKET_PURCHASED_ON")
            eventsEndTextView.translate("BOOKING_EVENT_ENDS_ON")
            referenceNumberTextView.translate("BOOKING_REFERENCE")

            header.backArrow.setImageResource(R.drawable.ic_back_arrow)
            header.backArrow.setOnClickListener { onPrimaryClick(this@BookingsActivityDetails, it) }

            // Confirmation takes priority over isSSP when choosing the layout; the SSP/non-SSP
            // split only applies to bookings opened from the list.
            if (isCreated) {
                AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.PackageBookingConfirmation.value))

                bookingTitle.translate("BOOKING_CONFIRMATION_TITLE")
                bookingDescription.translate("BOOKING_CONFIRMATION_DESCRIPTION")
                backButton.translate("CLOSE")

                bookingDescription.visibility = View.VISIBLE
                qrCardLayout.visibility = View.GONE
                header.backArrow.setImageResource(R.drawable.ic_close_normal)
                sspLayout.visibility = View.GONE
                noSSPLayout.visibility = View.VISIBLE
                bookingSummaryLayout.visibility = View.VISIBLE
                aboutLinear.visibility = View.GONE
                moreDetailsView.visibility = View.GONE
                backButton.setOnClickListener { onPrimaryAlternateClick(this@BookingsActivityDetails, it) }

                viewSmartPass.isFeature(AppFeatures.SMART_PASS_FEAT)
                viewSmartPass.setOnClickListener { onActionClick(this@BookingsActivityDetails, it) }
                populateDetails()
                // Confirmation leaves the header title empty, while both summary modes translate
                // BOOKING_SUMMARY into it.
                header.titleTV.text = ""
            } else {
                header.titleTV.translate("BOOKING_SUMMARY")
                aboutLinear.visibility = View.VISIBLE
                // Undoes the VISIBLE set at the top of this block, so the bottom buttons appear
                // only in confirmation mode.
                binding.bottomLayout.visibility = View.GONE
                if (isSSP) {
                    AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.BookingsSSPModal.value))
                    bookingTitle.visibility = View.GONE
                    bookingDescription.visibility = View.GONE
                    sspLayout.visibility = View.VISIBLE
                    noSSPLayout.visibility = View.GONE
                    contactLayout.visibility = View.GONE
                    aboutLinear.visibility = View.VISIBLE
                    moreDetailsView.visibility = View.VISIBLE
                    moreDetailsLayout.visibility = View.VISIBLE
                    contactView.visibility = View.VISIBLE
                    // Starts from the default-language fields and swaps in the ar* variants only
                    // when the app language is Arabic.
                    var eventName = bookingItem.eventName
                    var city = bookingItem.city
                    var about = bookingItem.eventDescription

                    if (App.isLanguage("ar")) {
                        eventName = bookingItem.arEventName
                        about = bookingItem.arEventDescription
                        city = bookingItem.arCity
                    }

                    eventHeader.visibility = View.VISIBLE
                    // toString turns a null name, city or picture into the text "null" rather than
                    // throwing.
                    eventHeader.setData(
                        eventName.toString(),
                        city.toString(),
                        bookingItem.picture.toString(),
                    )
                    aboutText.text = about
                    cityTextValue.text = city
                    // Start and end times are joined with a hyphen and no surrounding spaces.
                    timeText.text =
                        DateUtils.formatBookingsTime(bookingItem.validStartTime) + "-" + DateUtils.formatBookingsTime(bookingItem.validEndTime)

                    // toInt parses only whole-number text, so "150" is formatted through
                    // decimalCase, while "150.5" throws NumberFormatException and the catch shows
                    // the raw string; a null price leaves the text null.
                    try {
                        priceText.text = bookingItem.ticketPrice?.let { it.toInt().decimalCase() }
                    } catch (e: Exception) {
                        priceText.text = bookingItem.ticketPrice
                    }

                    // The comparison is case-insensitive, so "Active" or "ACTIVE" gets the success
                    // colour; any other status, including null (which becomes "null"), gets the
                    // error colour.
                    when (bookingItem.ticketStatus.toString().lowercase()) {
                        "active" -> {
                            statusText.setTextColor(
                                ContextCompat.getColor(
                                    this@BookingsActivityDetails,
                                    R.color.state_success,
                                )
                            )
                        }

                        else -> {
                            statusText.setTextColor(
                                ContextCompat.getColor(
                                    this@BookingsActivityDetails,
                                    R.color.state_error,
                                )
                            )
                        }
                    }

                    statusText.text = bookingItem.ticketStatus

                    // Both translation keys are passed together with the quantity, and
                    // translateWithNumber chooses between them.
                    ticketsText.translateWithNumber(
                        "BOOKING_DETAILS_TICKET",
                        "BOOKING_DETAILS_TICKETS",
                        bookingItem.ticketQuantity,
                    )
                    dateText.text =
                        DateUtils.formatBookingDate(bookingItem.validStartDate)
                    // Purchase and end dates use an explicit "dd MMM yyyy" pattern, while the
                    // start date above uses formatBookingDate's default.
                    ticketPurchasedOnText.text =
                        DateUtils.formatBookingDate(bookingItem.issueDate, "dd MMM yyyy")
                    eventsEndText.text =
                        DateUtils.formatBookingDate(bookingItem.validEndDate, "dd MMM yyyy")
                    referenceNumberText.text = bookingItem.referenceNumber
                    locationText.text = bookingItem.venue
                } else {
                    AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDBookEvent, hashMapOf<String, String>().apply {
                                put(Enums.AdobeAnalyticsContextKeys.transactionID.value, booking.transactionId)
                        }
                    )
                    bookingTitle.visibility = View.GONE
                    sspLayout.visibility = View.GONE
                    noSSPLayout.visibility = View.VISIBLE
                    contactLayout.visibility = View.VISIBLE
                    aboutLinear.visibility = View.VISIBLE
                    eventHeader.visibility = View.VISIBLE
                    header.titleTV.translate("BOOKING_SUMMARY")
                    aboutText.text = ""
                    aboutLinear.visibility = View.GONE
                    moreDetailsView.visibility = View.GONE
                    contactView.visibility = View.GONE

                    populateDetails()
                }
            }

            // These listeners and labels are set in every mode, after the mode-specific branches.
            termsAndConditionsLayout.setOnClickListener { onMixedClick(this@BookingsActivityDetails, it) }
            helpAndSupportLayout.setOnClickListener { onMixedAlternateClick(this@BookingsActivityDetails, it) }

            termsText.translate("TERMS_AND_CONDITIONS")
            helpText.translate("BOOKING_HELP")
            qrImage.setOnClickListener { onActionAlternateClick(this@BookingsActivityDetails, it) }
        }
        // The encoded value is the item's reference number for SSP bookings and the booking id
        // otherwise; if it is null, no QR code is generated.
        val qrImageValue: String?
        if (isSSP) {
            qrImageValue = bookingItem.referenceNumber
        } else {
            qrImageValue = booking.id
        }
        qrImageValue?.let { binding.qrImage.generateQRCode(it, R.drawable.qr_purble) }
    }

    // Expands the bottom sheet fully once it is shown
    private fun setPeekHeight(bottomSheetDialog: BottomSheetDialog) {
        // Launching on Dispatchers.Main posts the block instead of running it inline, so in
        // openBottomSheet it runs after dialog.show() has returned. It then fits the sheet to its
        // content and expands it fully.
        lifecycleScope.launch(Dispatchers.Main) {
            (bottomSheetDialog as? BottomSheetDialog)?.let { bsd ->
                bsd.behavior?.let {
                    it.isFitToContents = true
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun backToHome() {
        val intent =
            Intent(this@BookingsActivityDetails, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities
        // above it finished, including this one, and receives the intent itself rather than being
        // recreated.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    /**
     * Inflates a new sheet view on each call but reuses the dialog from init. The tracked
     * analytics screen depends on whether this is the confirmation flow.
     */
    private fun openBottomSheet() {
        if (isCreated)
            AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.PackageBookingConfirmationReviewQRCode.value))
        else
            AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.BookingsQRModal.value))
        val bSDialogView = getLayoutInflater().inflate(R.layout.qr_code_bottom_sheet, null)

        val closeBtn: CustomButtonView = bSDialogView.findViewById(R.id.closeBtn)
        val qrImage: ImageView = bSDialogView.findViewById(R.id.qrImage)

        // Uses the same value choice as the QR code in init, so the sheet enlarges the code
        // already on screen.
        val qrImageValue: String?
        if (isSSP) {
            qrImageValue = bookingItem.referenceNumber
        } else {
            qrImageValue = booking.id
        }

        qrImageValue?.let { qrImage.generateQRCode(it, R.drawable.qr_purble) }

        // The close button dismisses the shared dialog via the companion handler.
        closeBtn.setOnClickListener { onSharedListenerClick(this, it) }
        dialog.setCancelable(true)
        // Replaces whatever content an earlier opening left in the dialog.
        dialog.setContentView(bSDialogView)

        // Called before show on purpose; the posted expansion only takes effect once the dialog is
        // showing.
        setPeekHeight(dialog)
        dialog.show()
    }

    /**
     * Requires booking to be initialised. It is called from the confirmation branch and from the
     * non-SSP summary branch.
     */
    private fun populateDetails() {
        binding.apply {
            eventHeader.setData(
                booking.experience.name,
                booking.experience.city,
                booking.experience.backgroundImage,
            )
            optionTitle.text = booking.bookingOption.name
            optionSubTitle.translateWithParams(
                "PEOPLE",
                booking.numberOfPeople.toString(),
            )
            // Amount, subtotal and total go through decimalCase, with the subtotal passed through
            // toInt first. VAT is shown as stored, and every value is suffixed with the booking
            // currency.
            optionPrice.text = "${booking.amount.decimalCase()} ${booking.currency}"
            vatTotal.text = "${booking.vat} ${booking.currency}"
            subTotal.text = "${booking.netPrice.toInt().decimalCase()} ${booking.currency}"
            totalText.text = "${booking.actualAmount.decimalCase()} ${booking.currency}"
            // Builds "date, from - to" from the first timeslot only, so the booking option needs
            // at least one timeslot; an empty list throws IndexOutOfBoundsException.
            dateTV.text =
                "${DateUtils.formatBookingDate(booking.bookingOption.bookingDate)}, ${
                    DateUtils.formatBookingTime(booking.bookingOption.timeslots[0].from.toLong())
                } - ${DateUtils.formatBookingTime(booking.bookingOption.timeslots[0].to.toLong())}"
            // Logs the booking event with the transaction id whenever details are populated, in
            // both the confirmation and the regular summary flow.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDBookEvent, hashMapOf<String, String>().apply {
                        put(Enums.AdobeAnalyticsContextKeys.transactionID.value, booking.transactionId)
                    }
                )
            locationText.text = booking.experience.formattedAddress
            // Location and contact listeners are attached only here. The handlers that read
            // activity.booking are therefore reachable only after populateDetails has run.
            locationLinear.setOnClickListener { onSecondaryClick(this@BookingsActivityDetails, it) }
            contactNumber.text = booking.experience.contactMobile
            contactLinear.setOnClickListener { onSecondaryAlternateClick(this@BookingsActivityDetails, it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing IS_SSP extra defaults to false, which selects the Booking model.
        isSSP = intent.getBooleanExtra("IS_SSP", false)
        if (!isSSP) {
            // If BOOKING_OBJECT is absent, toString turns the null into the text "null", and that
            // text is what the converter receives.
            val bookingString = intent.getStringExtra("BOOKING_OBJECT").toString()
            booking = Converters.getBookingFromJson(bookingString)
        } else {
            val bookingString = intent.getStringExtra("BOOKING_OBJECT").toString()
            bookingItem = Converters.getBookingItemFromJson(bookingString)
        }
        // Read before init, which branches on it. A missing extra means the screen was opened from
        // the bookings list.
        isCreated = intent.getBooleanExtra("BOOKING_CREATED", false)
        init()
    }

    /**
     * Matches the back-arrow handler: the confirmation flow returns to MainActivity, and other
     * flows just close.
     */
    override fun onBackPressed() {
        if (isCreated)
            backToHome()
        else
            finish()
    }

    /**
     * Click handlers for this screen. Each takes the activity explicitly, so the lambdas in init
     * only forward to them and the handlers can reach private members.
     */
    companion object {
        @JvmStatic
        fun onPrimaryClick(activity: BookingsActivityDetails, view: View?) {
            if (activity.isCreated) activity.backToHome()
            else activity.finish()
        }

        @JvmStatic
        fun onPrimaryAlternateClick(activity: BookingsActivityDetails, view: View?) {
            if (activity.isCreated) activity.backToHome()
            else activity.finish()
        }

        @JvmStatic
        fun onActionClick(activity: BookingsActivityDetails, view: View?) {
            // Opens the upcoming-bookings list. The IS_SSP passed on comes from the SMART_PASS
            // feature flag, not from this screen's isSSP.
            val intent = Intent(activity, BookingsViewAllActivity::class.java)
            intent.putExtra("BOOKING_TYPE", "UPCOMING")
            intent.putExtra(
                "IS_SSP",
                App.appfeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type),
            )
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onActionAlternateClick(activity: BookingsActivityDetails, view: View?) {
            activity.openBottomSheet()
        }

        @JvmStatic
        fun onMixedClick(activity: BookingsActivityDetails, view: View?) {
            // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed.
            // The link title is the localised TERMS_AND_CONDITIONS text.
            activity.lifecycleScope.launch {
                GlobalFunctions.openLink(
                    "https://halayalla.com/terms.php",
                    LanguageManager.getLanguageKey("TERMS_AND_CONDITIONS"),
                )
            }
        }

        @JvmStatic
        fun onMixedAlternateClick(activity: BookingsActivityDetails, view: View?) {
            // Records the support-contact event before opening the help link, which is titled with
            // the localised BOOKING_HELP text.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.contactSupportPackagebooking)
            activity.lifecycleScope.launch {
                GlobalFunctions.openLink(
                    "https://halayalla.com/sa-en/contact",
                    LanguageManager.getLanguageKey("BOOKING_HELP"),
                )
            }
        }

        @JvmStatic
        fun onSecondaryClick(activity: BookingsActivityDetails, view: View?) {
            // Reads booking, so it only applies to non-SSP bookings, where populateDetails set
            // this listener.
            GlobalFunctions.openDirections(activity.booking.experience.latlng)
        }

        @JvmStatic
        fun onSecondaryAlternateClick(activity: BookingsActivityDetails, view: View?) {
            GlobalFunctions.openPhone(activity.booking.experience.contactMobile)
        }

        // Close button of the QR code sheet.
        @JvmStatic
        fun onSharedListenerClick(activity: BookingsActivityDetails, view: View?) {
            // Only closes the sheet; the activity stays open and a later QR tap reopens the same
            // dialog.
            activity.dialog.dismiss()
        }
    }
}
