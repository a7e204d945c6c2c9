/*
 * Shows a horizontal strip of destination cards, either for a home section (a title plus an API
 * URL) or as "other destinations" inside a city's details screen. When the view is created it asks
 * Target for a personalised city list, then sets up the header, the map button and the recycler
 * view, observes the view model's destination results and starts the load. Successful results are
 * reordered against the Target list and capped at five before they reach the adapter. Taps on a
 * card or on "view all" start a new activity when the host is CityDetailsActivity, and otherwise
 * ask the shared MainActivityViewModel to navigate. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.adobe.marketing.mobile.TargetParameters

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DiscoverDestinationsAdapter
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetCitiesBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentDiscoverDestinationBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.toVisibility
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ViewAllDestinationsActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DiscoveryDestinationFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class DiscoverDestinationsFragment : Hilt_DiscoverDestinationsFragment() {
    /**
     * Holds the view binding only while a view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentDiscoverDestinationBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so every
     * observer and coroutine that touches views depends on the view still being alive.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so each instance has its own destination request and its own
     * LiveData.
     */
    private val discoveryFragmentViewModel by viewModels<DiscoveryDestinationFragmentViewModel>()
    /**
     * Taken from the host activity so that navigation goes through the activity's view model; it
     * is lazy, and the first access must happen while attached because requireActivity throws
     * otherwise.
     */
    private val mainActivityViewModel by lazy {
        obtainViewModel(requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    /**
     * Target-ordered cities, used as the reference order when sorting results; it stays empty
     * until the Target callback replaces it.
     */
    private lateinit var targetCitiesList: ArrayList<DiscoverDestination>

    init {
        targetCitiesList =  arrayListOf()
    }
    companion object {
        @JvmStatic
        fun newInstance(
            section: Section? = null,
            cityDetails: CityDetails? = null
        ): DiscoverDestinationsFragment {
            val fragment = DiscoverDestinationsFragment()
            val args = Bundle()

            // Only one mode is written: a section stores FRAGMENT_TITLE and maybe API_URL,
            // otherwise CITY_ID is stored, and the presence of CITY_ID later selects "other
            // destinations" mode.
            if(section != null){
                args.putString("FRAGMENT_TITLE", section.sectionTitle)
                // A null or empty apiUrl leaves API_URL out, so the section makes no request.
                if (!section.apiUrl.isNullOrEmpty()) {
                    args.putString("API_URL", section.apiUrl)
                }
            } else {
                // If cityDetails is also null, a null value is stored under CITY_ID; getString
                // then returns null and neither load path runs.
                args.putString("CITY_ID", cityDetails?.id)
            }
            fragment.arguments = args
            return fragment
        }

        /** The map button (also SwitchingFragmentClickListener, id 0). */
        @JvmStatic
        fun onMapButtonClick(fragment: DiscoverDestinationsFragment, view: View?) {
            // Two analytics events are recorded before the map activity opens.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapOpenFromCardButton)
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapDestinations)
            fragment.startActivity(Intent(fragment.requireContext(), MapActivity::class.java))
        }

        /** The header's "view all" (also SwitchingObjectClickListener, id 0). */
        @JvmStatic
        fun onViewAllClick(fragment: DiscoverDestinationsFragment, view: View?) {
            // Inside CityDetailsActivity a ViewAllDestinationsActivity is started; in any other
            // host the shared view model receives a navigation destination and a title map.
            if (fragment.requireActivity() is CityDetailsActivity) {
                val intent = Intent(
                    fragment.requireActivity(),
                    ViewAllDestinationsActivity::class.java
                )
                intent.putExtra(
                    "FRAGMENT_TITLE",
                    fragment.requireArguments().getString("FRAGMENT_TITLE").toString()
                )
                fragment.requireActivity().startActivity(intent)
            } else {
                fragment.mainActivityViewModel.navigateTo(
                    R.id.nav_view_all_destinations,
                    arrayOf("FRAGMENT_TITLE" to fragment.requireArguments().getString("FRAGMENT_TITLE")
                        .toString()).toMap(HashMap())
                )
            }
        }
    }
    /**
     * Runs only when Target is available, and the callback fills targetCitiesList asynchronously,
     * so a destination result that arrives first is sorted against whatever list is held at that
     * moment, possibly the initial empty one.
     */
    private fun getTargetResp() {
        if (TargetManager.isTargetAvailable()) {
            val citiesParameter = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()

            TargetManager.fetchTargetResponse(
                TargetMbox.CITY.mboxName,
                citiesParameter
            ) { resp ->
                if (resp != null) {
                    val citiesResponseSectionsList = TargetConverters.getCitiesFromJson(resp)
                    // The !! throws if the bean built from the parsed sections has null data.
                    targetCitiesList = TargetCitiesBean(citiesResponseSectionsList).data!!
                    for (city in targetCitiesList) {
                        // Every city in the new Target list is passed to updateCitiesList one at a
                        // time.
                        TargetConverters.updateCitiesList(city)
                    }
                }
            }
        }
    }


    /**
     * Repeats the request logic at the end of updateUI and is the path used by the error card's
     * retry. In CITY_ID mode the view model gets an empty URL and the flag true, and the id value
     * itself is not passed.
     */
    private fun getData() {
        requireArguments().getString("API_URL")?.let {
            discoveryFragmentViewModel.getDiscoverDestinations(it)
        }
        requireArguments().getString("CITY_ID")?.let {
            discoveryFragmentViewModel.getDiscoverDestinations("", true)
        }
    }


    /**
     * Sets the localised error texts and a retry listener; a retry shows the loader again and
     * re-requests, and the observer in updateUI then receives the new states.
     */
    private fun handleError() {
        with(binding) {
            lifecycleScope.launch {
                errorCard.setErrorTitle(LanguageManager.getLanguageKey("ERROR_MESSAGE"))
                errorCard.setErrorDescription(LanguageManager.getLanguageKey("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION"))

            }
            errorCard.attachOnClickListener {
                errorCard.setLoading(true)
                getData()
            }
        }
    }

    /**
     * Besides the UI setup, hides the section header while the view model reports loading and
     * shows it otherwise.
     */
    private fun init() {
        updateUI()
        discoveryFragmentViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.headerLayout.root.visibility = if (isLoading!!) View.GONE else View.VISIBLE
        }
    }

    private fun updateUI() {
        // The setup runs in a coroutine on the fragment's lifecycleScope, which is cancelled when
        // the fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            with(binding) {
                //header title
                headerLayout.sectionTitleText.setTextColor(
                    resources.getColor(
                        R.color.white,
                        null
                    )
                )
                // SRC_IN paints the arrow's visible pixels white whatever their original colour.
                headerLayout.nextArrow.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                headerLayout.viewAllText.setTextColor(
                    resources.getColor(
                        R.color.white,
                        null
                    )
                )
                // CITY_ID mode uses the translated OTHER_DESTINATIONS title. Otherwise the stored
                // title is used, and getString falls back to the DESTINATIONS text when no title
                // is stored or the stored value is null.
                if (requireArguments().getString("CITY_ID") != null) {
                    headerLayout.sectionTitleText.translate("OTHER_DESTINATIONS")
                } else {
                    headerLayout.sectionTitleText.text =
                        requireArguments().getString(
                            "FRAGMENT_TITLE",
                            LanguageManager.getLanguageKey("DESTINATIONS")
                        )
                }
                // The map button is shown only when Google Play services are available.
                primaryButton.visibility =
                    GlobalFunctions.isGooglePlayServiceAvailable(requireContext()).toVisibility()
                primaryButton.setOnClickListener { onMapButtonClick(this@DiscoverDestinationsFragment, it) }
                headerLayout.viewAllText.translate("VIEW_ALL")
                discoverDestinationsRecyclerView.apply {
                    // Each card is sized so that about two and a bit fit on screen; for example, a
                    // width of 1080 px gives 1080 / 2.3 ≈ 469.6, which toInt truncates to 469.
                    val width = GlobalFunctions.getScreenWidth(requireActivity()) / 2.3
                    horizontal()
                    val adapter =
                        DiscoverDestinationsAdapter(width.toInt())
                    // Card taps follow the same host split as onViewAllClick: a new
                    // CityDetailsActivity inside city details, and shared view-model navigation
                    // everywhere else.
                    adapter.discoverDestinationClick = { destination ->
                        if (requireActivity() is CityDetailsActivity) {
                            // A missing title is stored as "N/A" here and in the navigation
                            // branch below.
                            App.instance.currentDestinationName = destination.title ?: "N/A"
                            val intent = Intent(
                                requireActivity(),
                                CityDetailsActivity::class.java
                            )
                            // The new screen receives the tapped city's id, this section's title
                            // and the card title, which may be null here even though the stored
                            // current name falls back to "N/A".
                            intent.putExtra("CITY_ID", destination.id)
                            intent.putExtra(
                                "FRAGMENT_TITLE",
                                requireArguments().getString("FRAGMENT_TITLE").toString()
                            )
                            intent.putExtra(
                                "NAME",
                                destination.title
                            )
                            requireActivity().startActivity(intent)
                        } else {
                            mainActivityViewModel.navigateTo(
                                R.id.nav_view_city_details,
                                arrayOf(
                                    "CITY_ID" to destination.id,
                                    "NAME" to (destination.title ?: "N/A"),
                                    "FRAGMENT_TITLE" to requireArguments().getString("FRAGMENT_TITLE")
                                        .toString()
                                ).toMap(HashMap())
                            )
                        }
                    }
                    discoverDestinationsRecyclerView.adapter = adapter
                    // The observer is bound to viewLifecycleOwner, so it stops when the view is
                    // destroyed while this fragment instance lives on.
                    discoveryFragmentViewModel.discoverDestinations.observe(viewLifecycleOwner) { response ->
                        when (response.status) {
                            ApiResult.Status.LOADING -> {
                                errorCard.setLoading(true)
                                errorCard.visibility = View.VISIBLE
                                discoverDestinationsRecyclerView.visibility = View.GONE

                            }

                            // On success the loader stays visible for another 1500 ms, then is
                            // swapped for the list before any data is added.
                            ApiResult.Status.SUCCESS -> {
                                errorCard.setLoading(true)
                                errorCard.visibility = View.VISIBLE
                                discoverDestinationsRecyclerView.visibility = View.GONE
                                lifecycleScope.launch {
                                    delay(1500)
                                    errorCard.setLoading(false)
                                    errorCard.visibility = View.GONE
                                    discoverDestinationsRecyclerView.visibility = View.VISIBLE
                                    // CITY_ID mode adds the result even when it is empty, while
                                    // section mode below skips empty results.
                                    if (requireArguments().getString("CITY_ID") != null) {
                                        response.data?.let { resp ->
                                            val orderedCities =
                                                TargetManager.sortCitiesByTarget(
                                                    resp as ArrayList<DiscoverDestination>,
                                                    targetCitiesList
                                                )
                                            // Caps the strip at five cards; for example, eight
                                            // sorted cities keep indexes 0 to 4, and subList is a
                                            // view backed by orderedCities.
                                            val finalList = if (orderedCities.size > 5) {
                                                orderedCities.subList(0, 5)
                                            } else {
                                                orderedCities
                                            }
                                            adapter.addData(finalList)
                                        }
                                    } else {
                                        response.data?.let { resp ->
                                            if (resp.isNotEmpty()) {
                                                val orderedCities =
                                                    TargetManager.sortCitiesByTarget(
                                                        resp as ArrayList<DiscoverDestination>,
                                                        targetCitiesList
                                                    )
                                                val finalList = if (orderedCities.size > 5) {
                                                    orderedCities.subList(0, 5)
                                                } else {
                                                    orderedCities
                                                }
                                                adapter.addData(finalList)
                                            }
                                        }
                                    }
                                }
                            }

                            ApiResult.Status.ERROR -> {
                                // Stores the error text app-wide; with no error object, toString
                                // stores the text "null".
                                App.instance.currentErrorMessage = response.error?.message.toString()

                                errorCard.setLoading(false)
                                errorCard.visibility = View.VISIBLE
                                discoverDestinationsRecyclerView.visibility = View.GONE
                                // Sets the error texts and the retry listener after the card has
                                // been switched out of loading.
                                handleError()

                            }

                            else -> {}
                        }
                    }
                }
                // The load starts only after the observer above is registered, so the observer
                // receives the LOADING, SUCCESS and ERROR states.
                requireArguments().getString("API_URL")?.let {
                    discoveryFragmentViewModel.getDiscoverDestinations(it)
                }
                requireArguments().getString("CITY_ID")?.let {
                    discoveryFragmentViewModel.getDiscoverDestinations("", true)
                }

                // The "view all" row delegates to the companion handler, which reads
                // FRAGMENT_TITLE from the arguments.
                headerLayout.llViewAll.setOnClickListener { onViewAllClick(this@DiscoverDestinationsFragment, it) }
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDiscoverDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view, for example on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Target request starts before the destination load so that its callback has a chance
        // to arrive before results are sorted.
        getTargetResp()
        init()
    }

}
