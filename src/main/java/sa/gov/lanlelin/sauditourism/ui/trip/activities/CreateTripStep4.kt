/*
 * Runs the last step of trip creation, where the user picks a start date that is stored in the
 * CreateTripObject handed over by the previous step and then passed on to
 * TripDetailsLoadingActivity. onCreate reads that object from the intent before initUI wires the
 * views. Inside initUI, one Ref holds the formatted date text: tapping the date field or moving
 * the picker writes it, and Done and the continue button read it. The companion functions set
 * RESULT_OK or RESULT_CANCELED before finishing, so the calling step learns how this one ended.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.Locale
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep4Binding
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CreateTripStep4 : BaseActivity() {
    private lateinit var binding: ActivityCreateTripStep4Binding
    private lateinit var createTripObject: CreateTripObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.run {
            // On API 33 and above the typed overload is used; older versions cast with as?, so an
            // extra of another type yields null and createTripObject stays uninitialized.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("CREATE_TRIP_OBJECT", CreateTripObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("CREATE_TRIP_OBJECT") as? CreateTripObject
            }
        }?.let {
            createTripObject = it
        }
        binding = ActivityCreateTripStep4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    // Closes this step as well when the loading screen was cancelled.
    var resultLoadingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onLoadingResult(this, result) }

    private fun initUI() {

        with(binding) {
            GlobalFunctions.addUIPadding(headerContainer)
            GlobalFunctions.addUIMargin(bottomLayout)
            title.translate("CREATE_TRIP_SELECT_DATE_TITLE")
            // Both positional placeholders are replaced as plain text with 4, marking this as step
            // 4 of 4.
            binding.subTitle.text = getString(R.string.STEP_OF)
                .replace("%1\$s", "4")
                .replace("%2\$s", "4")
            doneText.translate("DONE")
            cancelText.translate("CANCEL")
            continueButton.translate("CREATE_TRIP_CREATE")
            backButton.translate("BACK")
            dateLayoutLabel.translate("CREATE_TRIP_START_DATE")
            exitIcon.setOnClickListener { onExitClick(this@CreateTripStep4, it) }
            backButton.setOnClickListener { onDoneClick(this@CreateTripStep4, it) }
            continueButton.setDisabled()
            // Setting the minimum to the current moment stops days before today from being picked;
            // the calendar locale comes from the stored language code, lowercased.
            datePicker.minDate =
                Calendar.getInstance(Locale(App.preferenceManager.language.lowercase(Locale.ROOT))).timeInMillis
            val calendar = Calendar.getInstance(Locale(App.preferenceManager.language.lowercase(Locale.ROOT)))
            // Starts the picker on the current date as DateUtils formats and parses it.
            calendar.time = DateUtils.getDateFromString(DateUtils.getCurrentDate())
            datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // Shared with the date listener, which writes the picked date into it.
            val datePickerText = Ref.ObjectRef<String>()
            // Starts empty, so pressing Done before the date field has been tapped or the picker
            // moved shows an empty date.
            datePickerText.element = ""
            datePicker.setOnDateChangedListener(DatePickerListener(datePickerText))
            dateLayout.setOnClickListener {
                toggle(true)
                dateLayout.setStrokeColor(ContextCompat.getColor(this@CreateTripStep4, R.color.blue_theme_base))
                // The pattern must stay the same as in onDateChanged and in the server conversion
                // below, or formatTripDateToServer cannot parse the text.
                val dateFormat = SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale(App.preferenceManager.language.lowercase(Locale.ROOT))
                )
                // Opening the picker sets the chosen text to the date the picker shows, so pressing Done
                // without moving the picker still yields a valid date.
                val pickerCalendar = Calendar.getInstance()
                pickerCalendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                datePickerText.element = dateFormat.format(pickerCalendar.time)
                dateText.text = datePickerText.element.convertArabic()
            }
            doneText.setOnClickListener {
                toggle(false)
                // The continue button stays disabled until Done is pressed at least once, so a
                // start date has been confirmed first.
                continueButton.setEnabled()
                dateText.text = datePickerText.element.convertArabic()
            }
            cancelText.setOnClickListener { onCloseDatePicker(this@CreateTripStep4, it) }
            continueButton.setOnClickListener {
                // Logged-in users send the server format that DateUtils builds from the "dd MMM
                // yyyy" text; guests keep the display text itself, for example "05 Mar 2025".
                createTripObject.startDate =
                    if (App.preferenceManager.isLoggedIn()) DateUtils.formatTripDateToServer(
                        datePickerText.element,
                        "dd MMM yyyy"
                    ) else datePickerText.element
                val intent = Intent(this@CreateTripStep4, TripDetailsLoadingActivity::class.java)
                intent.putExtra("CREATE_TRIP_OBJECT", createTripObject)
                resultLoadingLauncher.launch(intent)
                // This step closes right after the loading screen is launched.
                finish()
            }
        }
    }

    private fun toggle(show: Boolean) {
        val transition: Transition = Fade()
        // A 500 ms fade applied only to the picker panel, which is shown or removed by switching
        // between VISIBLE and GONE.
        transition.duration = 500L
        transition.addTarget(binding.datePickerLayout)
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.datePickerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun onLoadingResult(activity: CreateTripStep4, result: ActivityResult) {
            // Only a cancelled result is passed back to the caller; any other result leaves this
            // activity as it is.
            if (result.resultCode == RESULT_CANCELED) {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }

        @JvmStatic
        fun onExitClick(activity: CreateTripStep4, view: View?) {
            // RESULT_CANCELED tells the earlier steps that the user left the flow.
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onDoneClick(activity: CreateTripStep4, view: View?) {
            // Used by the back button, so going back reports RESULT_OK rather than cancelling.
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onCloseDatePicker(activity: CreateTripStep4, view: View?) {
            // Hides the panel without changing the chosen text or the continue button.
            activity.toggle(false)
        }

        @JvmStatic
        fun onDateChanged(
            datePickerText: Ref.ObjectRef<String>,
            view: DatePicker,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            val dateFormat = SimpleDateFormat(
                "dd MMM yyyy",
                Locale(App.preferenceManager.language.lowercase(Locale.ROOT))
            )
            // monthOfYear is zero-based, as DatePicker reports it, so (2025, 2, 5) formats as "05
            // Mar 2025" in English; the time of day remains the current time.
            val calendar = Calendar.getInstance()
            calendar.set(year, monthOfYear, dayOfMonth)
            datePickerText.element = "${dateFormat.format(calendar.time)}"
        }
    }
}
