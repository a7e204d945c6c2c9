/*
 * Edits how many days each city of a trip lasts. On the first trip model from the activity-scoped
 * EditTripViewModel, the fragment parses the model's cities JSON into selectedCities and hands
 * that list to EditTripDaysAdapter. Each plus or minus adds or drops the city's last day, then
 * updateDates renumbers every day and the trip's end date. Only after that are the cities written
 * back as JSON and the model posted. mTripsModel and selectedCities are set once and then changed
 * in place, so the adapter, the click handler and updateDates all see the same objects.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.EditTripDaysAdapter
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean.Cities
import sa.gov.lanlelin.sauditourism.databinding.FragmentEditTripDaysBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.EditTripViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * The "Days" tab of EditTripActivity: one row per city of the trip, whose number of days is raised
 * or lowered. Each change is written into the shared trip model of EditTripViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class TripDaysFragment : Hilt_TripDaysFragment() {
    private lateinit var binding: FragmentEditTripDaysBinding
    lateinit var selectedCities: ArrayList<MyTripsBean.Cities>
    lateinit var mTripsModel: MyTripsModel

    /**
     * This view model is scoped to the activity, so its trip model is shared with the other tabs.
     */
    private val editTripViewModel: EditTripViewModel by lazy {
        // Lazy, so requireActivity runs on first use in onViewCreated, once the fragment is
        // attached; the fragment's own default factory is passed for building the view model.
        requireActivity().obtainViewModel(
            EditTripViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditTripDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            editTripViewModel.tripModelLiveData.observe(viewLifecycleOwner) {
                // Only the first emission builds the list; later ones are this fragment's own
                // posts after each change.
                if (!this::mTripsModel.isInitialized) {
                    mTripsModel = it
                    // The model keeps its cities as JSON; this parsed list is what the adapter
                    // shows, and it is changed in place until it is serialized back after each
                    // click.
                    selectedCities = Converters.getTripsCitiesFromJson(mTripsModel.cities)
                    val mAdapter = EditTripDaysAdapter(selectedCities)
                    binding.daysRecyclerView.vertical()
                    binding.daysRecyclerView.adapter = mAdapter
                    // The adapter has already changed the city's daysCount; its days follow it.
                    mAdapter.cityClick = { _, cityPosition, increment ->
                        val days = selectedCities[cityPosition].days
                        if (increment) {
                            // A new day holds one empty schedule entry, as a newly added city does.
                            days.add(Cities.Days(schedule = arrayListOf(Cities.Days.Schedule())))
                        } else if (days.isNotEmpty()) {
                            // Only the last day is dropped, so the earlier days keep their
                            // schedules.
                            days.removeAt(days.size - 1)
                        }
                        updateDates()
                        mTripsModel.cities = Converters.setTripsCitiesToJson(selectedCities)
                        editTripViewModel.tripModel.postValue(mTripsModel)
                    }
                }
                // Runs on every emission, including the first.
                editTripViewModel.checkEqual()
            }

            // Uses the fragment's lifecycleScope, so the tab update is cancelled if the fragment
            // is destroyed before it runs.
            lifecycleScope.launch {
                App.instance.setTab(LanguageManager.getLanguageKey("DAYS"))
            }
        }
    }

    /**
     * The days follow each other from the trip's start date, city after city, and the trip ends on
     * its last day (as a trip is built in TripDetailsLoadingActivity).
     */
    private fun updateDates() {
        // offset counts days across all cities, so dates run on from one city to the next: cities
        // with 2 and 1 days get start, start+1 and start+2.
        var offset = 0
        selectedCities.forEach { city ->
            city.days.forEach { day ->
                day.date = DateUtils.addDayToDateFromEdit(mTripsModel.startDate, offset)
                day.displayedDate = day.date
                offset++
            }
        }
        // The total is taken from each city's daysCount, not from the length of its days list; a
        // null count adds 0.
        val totalDayCount = selectedCities.sumOf { it.daysCount ?: 0 }
        val endDate = DateUtils.addDays(
            DateUtils.getDateFromString(mTripsModel.startDate),
            totalDayCount - 1
        )
        // Stores the last day's offset rather than the number of days: 3 days give daysCount 2 and
        // an end date two days after the start.
        mTripsModel.daysCount = totalDayCount - 1
        mTripsModel.endDate = DateUtils.getDateFromCalenderString(endDate)
        mTripsModel.displayedEndDate = DateUtils.getStartEndDateFromTripsDate(endDate)
    }
}
