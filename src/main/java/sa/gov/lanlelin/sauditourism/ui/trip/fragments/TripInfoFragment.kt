/*
 * Lets the user edit a trip's title and start date, and writes each change into a MyTripsModel
 * that is posted back to EditTripViewModel. onCreateView inflates the binding. onViewCreated then
 * sets the labels and observes tripModelLiveData, copying the first model it receives into
 * mTripsModel and filling the text field and date picker from it. After that, the text watcher
 * updates the title right away. Date picks are held in two Ref cells and are applied only when
 * onDoneClicked runs. toggle fades the picker panel in or out.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentEditTripInfoBinding
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.EditTripViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TripInfoFragment : Hilt_TripInfoFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentEditTripInfoBinding
    lateinit var mTripsModel: MyTripsModel
    /**
     * Resolved from requireActivity() on first access, so it must not be touched before the
     * fragment is attached.
     */
    private val editTripViewModel: EditTripViewModel by lazy {
        requireActivity().obtainViewModel(
            EditTripViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * The title as loaded, restored into the model whenever the text field is cleared.
     */
    var oldTitle = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditTripInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fades only datePickerLayout over 500 ms; beginDelayedTransition must come before the
     * visibility change for the change to animate.
     */
    private fun toggle(show: Boolean) {
        val transition: Transition = Fade()
        transition.duration = 500

        transition.addTarget(binding.datePickerLayout)

        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.datePickerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        binding.apply {
            lifecycleScope.launch {
                App.getInstance().setTab(LanguageManager.getLanguageKey("TRIP_INFO"))
            }
            tripNameLabel.translate("CREATE_TRIP_TRIP_NAME")
            startDateLabel.translate("START_DATE")

            errorTV.translate("TRIP_NAME_SHOULD_NOT_BE_EMPTY")

            // Because of the isInitialized guard, only the first emission fills the fields, while
            // every emission, including those caused by this fragment's own postValue, calls
            // checkEqual.
            editTripViewModel.tripModelLiveData.observe(viewLifecycleOwner) { tripModel ->
                if (!::mTripsModel.isInitialized) {
                    mTripsModel = tripModel
                    tripET.setText(mTripsModel.title)
                    oldTitle = mTripsModel.title

                    dateText.text = mTripsModel.displayedStartDate.convertArabic()
                    // The minimum is the current moment, so days before today cannot be picked.
                    datePicker.minDate = Calendar.getInstance().timeInMillis

                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = DateUtils.getDateFromString(mTripsModel.startDate)
                    datePicker.updateDate(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }

                editTripViewModel.checkEqual()
            }

            // Mutable cells shared by the date listener and onDoneClicked; an empty string means
            // no date has been picked since the view was created.
            val datePickerText = Ref.ObjectRef<String>()
            datePickerText.element = ""
            val startDateText = Ref.ObjectRef<String>()
            startDateText.element = ""
            datePicker.setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                val inputFormat = SimpleDateFormat("EEE dd, MMM", Locale.getDefault())
                val day = Calendar.getInstance()
                // Calls Calendar.set(year, month, date) with the picker's zero-based month, and
                // the time of day stays at the current time.
                day[year, monthOfYear] = dayOfMonth
                datePickerText.element = inputFormat.format(day.time)

                val inputFormat2 = SimpleDateFormat("yyy-MM-dd", Locale.getDefault())
                val day2 = Calendar.getInstance()
                day2[year, monthOfYear] = dayOfMonth
                // The stored date string is passed through convertArabic before it is kept.
                startDateText.element = inputFormat2.format(day2.time).convertArabic().toString()
            }
            dateLayout.setOnClickListener {
                // Opens the picker panel and gives the date row a blue stroke.
                toggle(true)
                dateLayout.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_theme_base
                    )
                )
            }
            doneText.setOnClickListener {
                // Passes the Ref cells so that only the latest pick is applied.
                onDoneClicked(this@TripInfoFragment, binding, datePickerText, startDateText, it)
            }
            tripET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Ignores edits made before the observer has assigned mTripsModel.
                    if (!::mTripsModel.isInitialized) return
                    // A blank or whitespace-only title shows the error and posts the model with
                    // oldTitle, so the model keeps the last loaded title instead of a blank one.
                    if (s.toString().trim().isEmpty()) {
                        errorTV.visibility = View.VISIBLE
                        mTripsModel.title = oldTitle
                        editTripViewModel.tripModel.postValue(mTripsModel)
                    } else {
                        errorTV.visibility = View.GONE
                        // Stores the trimmed text, and postValue delivers the model to observers
                        // later on the main thread.
                        mTripsModel.title = s.toString().trim()
                        editTripViewModel.tripModel.postValue(mTripsModel)
                    }
                }
            })

        }
    }

    companion object {
        @JvmStatic
        fun onDoneClicked(
            fragment: TripInfoFragment,
            binding: FragmentEditTripInfoBinding,
            datePickerText: Ref.ObjectRef<String>,
            startDateText: Ref.ObjectRef<String>,
            view: View?
        ) {
            // The panel closes first on every call; if no date was picked, the method returns and
            // leaves the model and date text unchanged.
            fragment.toggle(false)
            if (datePickerText.element.isEmpty()) return
            binding.dateText.text = datePickerText.element.convertArabic()

            fragment.mTripsModel.displayedStartDate = datePickerText.element
            // Appends a fixed midnight time with a +03:00 offset, so a picked value of the form
            // yyyy-MM-dd becomes yyyy-MM-ddT00:00:00+03:00.
            fragment.mTripsModel.startDate = "${startDateText.element}" + "T00:00:00+03:00"
            fragment.editTripViewModel.tripModel.postValue(fragment.mTripsModel)
        }
    }
}
