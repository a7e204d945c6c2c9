/*
 * Second booking step. It reads a serialized booking object and a JSON map of time slots from the
 * launching intent, groups the slots into month entries for the dates list, and shows the price.
 * When the view model's selectedTimeSlot emits a slot with an id, the observer does four things:
 * it rebuilds the month list with that slot flagged, stores the slot on the booking object,
 * enables continue and recomputes the subtotal. Continue hands the updated booking object to the
 * third step. initUI needs the binding that onCreate inflates first.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.BookingDatesAdapter
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingDetailsStep2Binding
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.BookingDatesModel
import sa.gov.lanlelin.sauditourism.model.BookingObject
import sa.gov.lanlelin.sauditourism.model.BookingObject.BookingTimeSlot
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

@AndroidEntryPoint(BaseActivity::class)
class BookingDetailsStep2 : Hilt_BookingDetailsStep2() {
    private lateinit var binding: ActivityBookingDetailsStep2Binding
    /**
     * Stays null if the BOOKING_OBJECT extra is absent or of another type; most price code then
     * never runs.
     */
    private var bookingObject: BookingObject? = null
    private val bookingOptionsViewModel by lazy {
        obtainViewModel(BookingOptionsViewModel::class.java, this.defaultViewModelProviderFactory)
    }
    private lateinit var datesAdapter: BookingDatesAdapter

    /**
     * Null when the TIME_SLOTS extra is missing or does not convert to this map type. Each key is
     * passed to DateUtils.getMonthName to pick its month group.
     */
    var timeSlots: HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>>? = null
    var selectedTimeSlot: BookingObject.BookingTimeSlot? = null
    var options: ArrayList<BookingOptionsBean.Data.Options> = arrayListOf()

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getBookingDates(selectedId: String = ""): List<BookingDatesModel> {
        val datesList = arrayListOf<BookingDatesModel>()
        val datesMap = hashMapOf<String, ArrayList<BookingTimeSlot>>()
        timeSlots?.let { map ->
            for ((key, timeSlotList) in map) {
                timeSlotList.forEach {
                    val convertedMonthDateList =
                        datesMap.computeIfAbsent(DateUtils.getMonthName(key)) { arrayListOf() }
                    // Day-based experiences keep the bare start and end values. Other experiences
                    // prefix the slot date, so the string sort below also orders slots across
                    // days.
                    val isDays = bookingObject?.experience?.durationUnit == "days"
                    convertedMonthDateList.add(
                        BookingTimeSlot(
                            if (isDays) it.startTime else "${it.date} ${it.startTime}",
                            if (isDays) it.endTime else "${it.date} ${it.endTime}",
                            it.price,
                            selectedId == it.id,
                            it.id,
                            DateUtils.getSlotLength(it.startTs, it.endTs),
                            it.startTs,
                            it.endTs,
                        )
                    )
                }
            }
        }
        for ((key, simpleDateList) in datesMap) {
            // This sorts startDate as strings, which is lexical order.
            if (simpleDateList.size > 1) simpleDateList.sortBy { it.startDate }
            datesList.add(
                BookingDatesModel(
                    key,
                    DateUtils.getMonthNumber(key),
                    DateUtils.getYearNumber(simpleDateList[0].startDate.orEmpty()),
                    simpleDateList
                )
            )
        }
        // HashMap iteration order is arbitrary, so the months are ordered here by year, then
        // month.
        return datesList.sortedWith(compareBy({ it.yearNumber }, { it.monthNumber }))
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun initUI() {
        //add padding to views with insets
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addUIMargin(binding.bottomLayout)
        binding.title.translate("BOOKING_SELECT_DATE_AND_TIME")
        binding.tvStep.text = getString(R.string.STEP_OF)
            .replace("%1\$s", "2")
            .replace("%2\$s", "3")
        // From API 33 the typed overload is used. Older releases use the untyped call plus a safe
        // cast, which gives null on mismatch.
        bookingObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "BOOKING_OBJECT", BookingObject::class.java
            )
        } else {
            intent.getSerializableExtra("BOOKING_OBJECT") as? BookingObject
        }
        // The safe cast turns any other converter result into null instead of throwing.
        timeSlots = intent.getStringExtra("TIME_SLOTS")
            ?.run { Converters.getTimeSlotsFromJson(this) } as? HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>>

        binding.datesRecyclerView.vertical()
        datesAdapter = BookingDatesAdapter(bookingOptionsViewModel)
        // Emissions without an id are ignored, so the continue button stays disabled until a real
        // slot arrives.
        bookingOptionsViewModel.selectedTimeSlot.observe(this) {
            if (it.id != null) {
                val updatedTimeSlots = getBookingDates(it.id!!)
                selectedTimeSlot = it
                datesAdapter.addData(updatedTimeSlots)
                bookingObject?.timeSlot = it
                binding.continueButton.setEnabled()
                // The !! throws if the booking object was never read from the intent.
                updateTotalPrice(bookingObject!!)
            }
        }
        binding.datesRecyclerView.adapter = datesAdapter
        binding.backArrow.setOnClickListener { onBackClicked(this, it) }
        // Disabled until the observer above receives a slot with an id.
        binding.continueButton.setDisabled()
        binding.continueButton.setOnClickListener {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageContinueBooking2)
            Intent(this, BookingDetailsStep3::class.java).apply {
                putExtra("BOOKING_OBJECT", bookingObject)
                startActivity(this)
            }
        }
        // The price bar is shown only when a booking object exists.
        bookingObject?.let {
            binding.bottomLayout.visibility = View.VISIBLE
            updateTotalPrice(it)
        }
        // Without time slots the progress layout stays visible and the list stays empty.
        timeSlots?.let {
            datesAdapter.addData(getBookingDates())
            binding.progressLayout.visibility = View.GONE
        }
    }

    /**
     * The slot part is price × slotLength × numberOfPeople. Only the discount branch keeps it. The
     * free branch sets zero, and the no-discount branch replaces it with oldPrice ×
     * numberOfPeople.
     */
    private fun updateTotalPrice(bookingObject: BookingObject) {
        var subTotalPrice = 0.0
        val timeSlot = bookingObject.timeSlot
        val option = bookingObject.option
        // Throws if the option or either price is null.
        val oldPrice = option?.oldPrice!!
        val newPrice = option?.newPrice!!
        val timeSlotPrice = timeSlot?.price ?: 0.0
        timeSlot?.let {
            subTotalPrice += timeSlotPrice * timeSlot.slotLength * option?.numberOfPeople!!
        }
        Logger.forest
            .logVerbose("", subTotalPrice)
        if (oldPrice == 0.0) {
            //free activity
            binding.discountLayout.visibility = View.GONE
            binding.packagePriceLabel.text = getString(R.string.FREE)
            // A free activity totals zero even when the slot has a price.
            subTotalPrice = 0.0
        } else {
            // An equal or higher newPrice counts as no discount.
            if (oldPrice == newPrice || newPrice > oldPrice) {
                binding.discountLayout.visibility = View.GONE
                subTotalPrice = oldPrice * option?.numberOfPeople!!
                binding.packagePriceLabel.text =
                    "${subTotalPrice.toInt().decimalCase()} ${resources.getString(R.string.SAR)}"
            } else {
                // Example: oldPrice 200, newPrice 150 gives (50 / 200) × 100 = 25, shown as "25%
                // OFF".
                val discountPercent = ((oldPrice - newPrice) / oldPrice) * 100
                if (discountPercent > 0) {
                    // Only the labels are set in this coroutine. The subtotal below is added
                    // straight away, not inside it.
                    lifecycleScope.launch {
                        // Discount label
                        val discountText =
                            "${discountPercent.toInt()}% ${LanguageManager.getLanguageKey("OFF")}"

                        // Save label with currency
                        val diff = oldPrice - newPrice
                        val savePrice =
                            "${LanguageManager.getLanguageKey("SAR")} ${diff * option?.numberOfPeople!!}"
                        // In Arabic the amount comes before the currency key. Example: 2 people
                        // saving 50 each gives 100.0 before the currency key.
                        val saveText = if (LanguageManager.getCurrentLanguage() == "lang_arabic") {
                            "${diff * option?.numberOfPeople!!} ${LanguageManager.getLanguageKey("SAR")}"
                        } else {
                            savePrice
                        }
                        val actualSaveText = "${LanguageManager.getLanguageKey("SAVE")} $saveText"

                        // Update UI
                        binding.discountTV.text = discountText
                        binding.saveTV.text = actualSaveText
                        binding.discountLayout.visibility = View.VISIBLE
                    }
                    // With the numbers above and 2 people, this adds 300 to the slot part.
                    subTotalPrice += newPrice * option?.numberOfPeople!!
                } else {
                    binding.discountLayout.visibility = View.GONE
                    subTotalPrice += oldPrice * option?.numberOfPeople!!
                }
                val text =
                    subTotalPrice.toInt().decimalCase() + " " + resources.getString(R.string.SAR)
                binding.packagePriceLabel.text = text
            }
        }
        // The subtotal is written back on the object, and continue passes that object to step 3.
        bookingObject.subTotal = subTotalPrice
    }

    /**
     * Logs the back analytics event each time the dispatcher is requested, then returns the
     * platform dispatcher unchanged.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageBackBooking2)
        return super.getOnBackInvokedDispatcher()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: BookingDetailsStep2, view: View?) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageBackBooking2)
            activity.finish()
        }
    }
}
