/*
 * Lets the user choose cities for a trip being edited, and shares that trip with other screens
 * through an activity-scoped EditTripViewModel. When the shared trip model first arrives, the
 * stored cities JSON is parsed into selectedCities, and the city list is then observed and
 * requested from TripStep2ViewModel. Fetched cities whose id matches a selected entry are flagged
 * before the list is shown. Each toggle adds or removes an entry, writes the list back into the
 * model as JSON and posts the model to the shared view model.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.CreateTripStep2Adapter
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean.Cities
import sa.gov.lanlelin.sauditourism.beans.TripCity
import sa.gov.lanlelin.sauditourism.databinding.FragmentEditTripCitiesBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult.Status
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.EditTripViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripStep2ViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TripCitiesFragment : Hilt_TripCitiesFragment() {
    /**
     * Fragment-scoped source of the city list: getTripCities starts a fetch, and its loading,
     * success and error states arrive through userTripsLiveData.
     */
    private val tripStep2ViewModel: TripStep2ViewModel by viewModels()
    /**
     * Cities from the last non-empty successful fetch; the adapter renders the isSelected flags
     * set on these objects.
     */
    private lateinit var tripCities: ArrayList<TripCity>
    private lateinit var binding: FragmentEditTripCitiesBinding

    /**
     * Set only on the first trip-model emission; observe() is registered after that assignment, so
     * click handlers never see it uninitialized.
     */
    lateinit var selectedCities: ArrayList<MyTripsBean.Cities>
    lateinit var mTripsModel: MyTripsModel

    private var oldSelectedCities: String? = null
    /**
     * Scoped to the activity so the other edit steps share one instance; lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val editTripViewModel: EditTripViewModel by lazy {
        requireActivity().obtainViewModel(
            EditTripViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Registered once per view, from onViewCreated, after mTripsModel and selectedCities exist.
     */
    private fun observe() {
        tripStep2ViewModel.userTripsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // An empty or null city list only hides the progress bar and leaves any
                    // earlier list and adapter in place.
                    if (it.data?.data?.cities.isNullOrEmpty().not()) {
                        tripCities = it.data?.data?.cities!!
                        if (selectedCities.isNotEmpty()) {
                            // Matches selected cityId against fetched id, e.g. selected ids 3 and
                            // 7 against fetched ids 1 to 5 flags only city 3.
                            selectedCities.forEach { selectedCity ->
                                tripCities.forEach { city ->
                                    if (selectedCity.cityId == city.id) {
                                        city.isSelected = true
                                    }
                                }
                            }
                        }
                        // A new adapter is built on every success, so the click handler below is
                        // attached to each one.
                        val mAdapter = CreateTripStep2Adapter(
                            tripCities,
                            tripStep2ViewModel
                        )
                        binding.citiesRecyclerView.vertical()
                        binding.citiesRecyclerView.adapter = mAdapter
                        // Adds or removes according to the city's isSelected value when the
                        // callback runs; the whole list is then re-serialized into
                        // mTripsModel.cities.
                        mAdapter.cityClick = { cityToAdd: TripCity ->
                            if (cityToAdd.isSelected) {
                                // A newly added city starts with one day on the trip start date,
                                // holding a single empty schedule entry.
                                val schedules = arrayListOf<Cities.Days.Schedule>(
                                    Cities.Days.Schedule()
                                )

                                val days = arrayListOf<Cities.Days>(
                                    Cities.Days(
                                        date = mTripsModel.startDate,
                                        displayedDate = mTripsModel.displayedStartDate,
                                        schedule = schedules
                                    )
                                )
                                // There is no duplicate check here; a second add for the same id
                                // gives a second entry.
                                selectedCities.add(
                                    Cities(
                                        cityToAdd.id,
                                        cityToAdd,
                                        days,
                                        1
                                    )
                                )
                            } else {
                                // removeIf needs API 24; the Kotlin removeAll predicate works on
                                // older levels, and both drop every entry with that id.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    selectedCities.removeIf { city ->
                                        city.cityId == cityToAdd.id
                                    }
                                } else {
                                    selectedCities.removeAll { city ->
                                        city.cityId == cityToAdd.id
                                    }
                                }

                            }
                            mTripsModel.cities = Converters.setTripsCitiesToJson(selectedCities)
                            editTripViewModel.tripModel.postValue(mTripsModel)
                        }
                    }


                }
                Status.ERROR -> {
                    // The message is stored on App before either dialog is shown.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                    // A missing connection gets its own dialog; any other error uses the generic
                    // one, with a plain Throwable standing in when the error is null.
                    if (it.error is NoInternetException) {
                        AlertManager.createNoInternetDialog(
                            App.instance.activity,
                            true
                        ) { retry ->
                            if (retry) {
                                // Retrying fetches again, so LOADING shows the progress bar once
                                // more.
                                tripStep2ViewModel.getTripCities()
                            }
                        }
                    } else {
                        AlertManager.showErrorDialog(
                            App.instance.activity,
                            it.error ?: Throwable(),
                            true
                        ) { retry ->
                            if (retry) {
                                tripStep2ViewModel.getTripCities()
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the root itself.
        binding = FragmentEditTripCitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips setup when the fragment is no longer attached to its activity.
        if (isAdded) {
            // Local to this view, so a recreated view attaches the observer and fetches again,
            // while mTripsModel, being a field, keeps its first value.
            var citiesObserved = false
            editTripViewModel.tripModelLiveData.observe(viewLifecycleOwner) {
                // Only the first model emission sets up state, and only the first emission for
                // each view attaches the observer and fetches. Later emissions, such as the ones
                // this fragment posts after each city click, would otherwise re-parse
                // selectedCities, register a second observer and fetch the cities again.
                if (!this::mTripsModel.isInitialized) {
                    mTripsModel = it

                    selectedCities = Converters.getTripsCitiesFromJson(mTripsModel.cities)
                    oldSelectedCities = mTripsModel.cities
                }
                if (!citiesObserved) {
                    citiesObserved = true
                    observe()
                    tripStep2ViewModel.getTripCities()
                }
                // Runs on every emission, including those that skip both setup blocks.
                editTripViewModel.checkEqual()
            }

            lifecycleScope.launch {
                // Sets the activity tab label from the language key for this step.
                App.instance.setTab(LanguageManager.getLanguageKey("CITIES"))
            }
        }
    }

}
