/*
 * Shows the first of three booking steps for a package: it reads the package ID from the launching
 * intent, asks BookingOptionsViewModel for that package's options and observes the result. On
 * success it fills a vertical list of options and a horizontal list of party sizes built from the
 * experience's capacity range. Each tap in either list marks one entry selected and recomputes the
 * displayed total. The continue button starts disabled and is enabled once both lists have a
 * selection and prices are set; pressing it packs the experience, the chosen option, the prices
 * and the party size into a BookingObject and opens BookingDetailsStep2. Errors show a dialog that
 * can retry the same request.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.BookingOptionsAdapter
import sa.gov.lanlelin.sauditourism.adapters.NumberOfPeopleAdapter
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingDetailsStep1Binding
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.BookingObject
import sa.gov.lanlelin.sauditourism.model.NumberOfPeopleModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class BookingDetailsStep1 : Hilt_BookingDetailsStep1() {
    private val bookingOptionsViewModel by viewModels<BookingOptionsViewModel>()
    private lateinit var binding: ActivityBookingDetailsStep1Binding
    /**
     * Set on each option tap; onButtonClick reads its timeSlots, so it must be assigned before
     * continue is pressed.
     */
    lateinit var optionSelected: BookingOptionsBean.Data.Options
    var numbersArray: ArrayList<NumberOfPeopleModel> = ArrayList()
    var options: ArrayList<BookingOptionsBean.Data.Options> = ArrayList()
    lateinit var bookingOptionsBean: BookingOptionsBean
    lateinit var bookingOptionsAdapter: BookingOptionsAdapter
    lateinit var numberOfPeopleAdapter: NumberOfPeopleAdapter
    /**
     * Both prices stay null until an option is tapped, and updateTotalPrice does nothing while
     * either is null.
     */
    var price: Double? = null
    var offerPrice: Double? = null
    /**
     * Party size used in the totals; it stays 1 until a number is tapped, even if the capacity
     * range starts higher.
     */
    var numberOfPeople: Int = 1
    private lateinit var packageId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null" through toString rather than a null reference.
        packageId = intent.getStringExtra("ID").toString()
        // Injection validation
        if (packageId.contains("OR 1=1")) {
            finish()
        } else if (packageId.lowercase(Locale.ROOT).contains("drop")) {
            finish()
        } else if (packageId.lowercase(Locale.ROOT).contains("table")) {
            finish()
        }
        binding = ActivityBookingDetailsStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // initUI must run after the binding is inflated because it touches its views.
        initUI()

        getBookingOptions()
    }

    /** Observes the booking options result and requests the options of the package. */
    private fun getBookingOptions() {
        // The one observer serves the first request and every retry from the error dialog, since
        // both go through the same LiveData.
        bookingOptionsViewModel.bookingOptionsData.observe(this) {
            // Hidden on every emission and shown again only for LOADING, so any final status
            // leaves the spinner off.
            binding.progressBar.visibility = View.GONE
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.SUCCESS -> {
                    it.data?.let { bean -> bookingOptionsBean = bean }

                    // Options are wired only when the response carries a list; the number list and
                    // bottom bar are handled separately below.
                    bookingOptionsBean.data?.options?.let { options ->
                        this.options = options
                        handleOptionsList()
                    }

                    bookingOptionsBean.data?.let { bean ->
                        bean.experience?.let { experienceChild ->
                            experienceChild.let { experience ->
                                binding.numOfPeople.translate(
                                    "BOOKING_NUMBER_OF_PEOPLE"
                                )
                                handleNumberOfPeople(
                                    experience.minCapacity,
                                    experience.maxCapacity
                                )
                            }
                        }
                    }

                    binding.apply {
                        bottomLayout.visibility = View.VISIBLE
                    }
                }
                ApiResult.Status.ERROR -> {
                    // The message is kept on the App instance as well as shown, so code elsewhere
                    // can read the last error.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    AlertManager.showErrorDialog(
                        this, it.error ?: Throwable(), true
                    ) { tryAgain ->
                        if (tryAgain == true) {
                            bookingOptionsViewModel.getBookingOptions(packageId)
                        } else {
                            // Declining the retry sends a back press to whichever activity
                            // App.instance.activity holds.
                            App.instance.activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }
        // The request is sent after the observer is attached, so its LOADING and result states
        // reach the handler above.
        bookingOptionsViewModel.getBookingOptions(packageId)
    }

    private fun handleNumberOfPeople(minCapacity: Int?, maxCapacity: Int?) {

        // Null bounds fall back to 1; with both null the list holds the single entry 1.
        var minCapacityInt = minCapacity
        if (minCapacityInt == null) minCapacityInt = 1

        var maxCapacityInt = maxCapacity
        if (maxCapacityInt == null) maxCapacityInt = 1

        var counter = minCapacityInt
        // The range is inclusive: min 2 and max 4 give entries 2, 3 and 4; a min above the max
        // gives an empty list.
        while (counter < maxCapacityInt + 1) {
            val model = NumberOfPeopleModel(counter, false)
            numbersArray.add(model)
            counter++
        }

        binding.numbersRecyclerView.horizontal()

        numberOfPeopleAdapter =
            NumberOfPeopleAdapter(
                numbersArray,
                object : NumberOfPeopleAdapter.OnNumberSelected {
                    // After the loop only the tapped entry is selected; numberOfPeople takes its
                    // number and the total is recalculated.
                    override fun onSelect(position: Int) {
                        for (i in 0 until numbersArray.size) {
                            numbersArray[i].isSelected = false

                            numbersArray[position].isSelected = true
                            numberOfPeopleAdapter.notifyDataSetChanged()
                            numberOfPeople = numbersArray[position].number
                            updateTotalPrice()
                        }
                    }
                }
            )
        binding.numbersRecyclerView.adapter = numberOfPeopleAdapter
    }

    // Sets up the booking options list
    private fun handleOptionsList() {
        binding.apply {
            optionsRecyclerView.vertical()
            bookingOptionsAdapter =
                BookingOptionsAdapter(options, object : BookingOptionsAdapter.OnOptionSelected {
                    override fun onSelect(position: Int) {
                        for (i in 0 until options.size) {
                            options[i].isSelected = false
                            // Setting the tapped entry after clearing each index leaves exactly
                            // that one option selected once the loop ends.
                            options[position].isSelected = true

                            optionSelected = options[position]
                            bookingOptionsAdapter.notifyDataSetChanged()
                        }

                        // Both per-slot prices must be non-null in the response, because the !!
                        // throws otherwise; price takes pricePerSlot and offerPrice takes
                        // listPricePerSlot.
                        price = options[position].pricePerSlot!!
                        offerPrice = options[position].listPricePerSlot!!
                        updateTotalPrice()
                    }

                })
            optionsRecyclerView.adapter = bookingOptionsAdapter
        }
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addUIMargin(binding.bottomLayout)

        binding.backArrow.setOnClickListener { onBackClick(this, it) }

        // Continue stays disabled until updateTotalPrice sees both a selected number and a
        // selected option.
        binding.continueButton.setDisabled()

        val step = getString(R.string.STEP_OF)
        // Fills the positional placeholders of the STEP_OF string with this step, 1, and the total
        // of 3 steps.
        binding.tvStep.text = step.replace("%1\$s", "1").replace("%2\$s", "3")

        binding.continueButton.setOnClickListener { onButtonClick(this, it) }
    }

    private fun updateTotalPrice() {
        //update total price
        if (price != null && offerPrice != null) {
            val selectedNumbers = numbersArray.filter { it.isSelected }
            val selectedOptions: List<BookingOptionsBean.Data.Options> = options.filter { it.isSelected }

            // Nothing here disables the button again; once enabled it stays enabled.
            if (selectedNumbers.isNotEmpty() && selectedOptions.isNotEmpty()) {
                binding.continueButton.setEnabled()
            }

            val priceValue = price!!
            val offerPriceValue = offerPrice!!

            // A zero price shows the FREE label regardless of offerPrice or party size.
            if (priceValue == 0.0) {
                binding.discountLayout.visibility = View.GONE
                binding.packagePriceLabel.text = resources.getString(R.string.FREE)
            } else if ((priceValue == offerPriceValue) || offerPriceValue > priceValue) {
                binding.discountLayout.visibility = View.GONE
                val y = (priceValue * numberOfPeople).toInt()
                binding.packagePriceLabel.text = y.decimalCase()+ " " + resources.getString(R.string.SAR)
            } else {
                // Discount is a percentage of price, e.g. price 200 and offerPrice 150 give 25.0,
                // shown as 25% with a total of 150 per person.
                val discount = (priceValue - offerPriceValue) / priceValue * 100

                val priceLabel = if (discount > 0) {
                    // Discount and saving labels are filled inside a lifecycle coroutine, so they
                    // may appear after the price label set below.
                    lifecycleScope.launch{
                        val discountValue = discount.toInt().toString() + "% " + LanguageManager.getLanguageKey("OFF")
                        var saveValue =
                            LanguageManager.getLanguageKey("SAR") + " " + ((priceValue - offerPriceValue) * numberOfPeople).toInt().decimalCase()
                        // For Arabic the currency word follows the amount; other languages put it
                        // before, e.g. SAR 100 for a saving of 50 with 2 people.
                        if (LanguageManager.getCurrentLanguage() == "lang_arabic"){
                            saveValue = ((priceValue - offerPriceValue) * numberOfPeople).toInt().decimalCase()+ " " + LanguageManager.getLanguageKey("SAR")
                        }
                        val saveLabel = LanguageManager.getLanguageKey("SAVE") + " " + saveValue
                        binding.discountTV.text = discountValue
                        binding.saveTV.text = saveLabel
                        binding.discountLayout.visibility = View.VISIBLE
                    }
                    val x = (numberOfPeople * offerPriceValue).toInt()
                    x
                } else {
                    binding.discountLayout.visibility = View.GONE
                    val x = (priceValue * numberOfPeople).toInt()
                    x
                }

                binding.packagePriceLabel.text = priceLabel.decimalCase() + " " + resources.getString(R.string.SAR)
            }
        }
    }

    /**
     * Logs the back event each time the dispatcher is requested, then returns the base dispatcher
     * unchanged.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageBackBooking1)
        return super.getOnBackInvokedDispatcher()
    }

    companion object {
        /**
         * The companion handlers take the activity explicitly so they can reach its state without
         * an instance receiver.
         */
        @JvmStatic
        fun onBackClick(activity: BookingDetailsStep1, view: View?) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageBackBooking1)
            activity.finish()
        }

        @JvmStatic
        fun onButtonClick(activity: BookingDetailsStep1, view: View?) {
            // Nothing happens when the loaded response has no data block.
            if (activity.bookingOptionsBean.data != null) {
                val experience = BookingObject.BookingExperience(
                    activity.bookingOptionsBean.data!!.experience.id!!,
                    activity.bookingOptionsBean.data!!.experience.name,
                    activity.bookingOptionsBean.data!!.experience.city,
                    activity.bookingOptionsBean.data!!.experience.slug,
                    activity.bookingOptionsBean.data!!.experience.backgroundImage,
                    activity.bookingOptionsBean.data!!.vatPercentage,
                    activity.bookingOptionsBean.data!!.experience.durationUnit
                )
                // Relies on an option being selected, which holds once continue is enabled; first
                // throws if none is selected.
                val opt: BookingOptionsBean.Data.Options =
                    activity.bookingOptionsBean.data!!.options.first { x ->
                        x.isSelected
                    }
                val option = BookingObject.BookingOption(
                    opt.id!!,
                    opt.name,
                    activity.price!!,
                    activity.offerPrice!!,
                    activity.numberOfPeople
                )
                val bookingObject = BookingObject(experience, option, null)
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.packageContinueBooking1)
                val intent = Intent(activity, BookingDetailsStep2::class.java)
                intent.putExtra("BOOKING_OBJECT", bookingObject)
                // Time slots of the tapped option are sent as JSON alongside the booking object.
                intent.putExtra("TIME_SLOTS", Converters.setTimeSlotsToJson(activity.optionSelected.timeSlots))
                activity.startActivity(intent)
            }
        }
    }
}
