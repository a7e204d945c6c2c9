/*
 * Shows one section as a horizontal list of at most five destinations, under a white-styled header
 * whose title comes from the fragment arguments. When the view is created it starts an Adobe
 * Target request for a city ranking, then observes the view model's destination results, switching
 * between a loading/error card and the list. On success the card stays up for 1.5 seconds, after
 * which the results are sorted against whatever ranking `targetCitiesList` holds at that moment
 * and the first five are handed to the adapter. Clicks and the View All link are routed through
 * the activity-scoped view model, and `newInstance` builds the argument bundle that every step
 * reads.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DiscoverDestinationsAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetCitiesBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentDisoverDestinationSeeAndDoBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DiscoveryDestinationFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class DiscoverDestinationsSeeAndDoFragment : Hilt_DiscoverDestinationsSeeAndDoFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the `binding` getter's `!!` throws
     * if it is read outside that window.
     */
    private var _binding: FragmentDisoverDestinationSeeAndDoBinding? = null
    private val binding get() = _binding!!
    private val discoveryFragmentViewModel: DiscoveryDestinationFragmentViewModel by viewModels()
    /**
     * Resolved lazily against the activity, so the fragment shares the activity's instance and its
     * navigation requests reach the activity.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDisoverDestinationSeeAndDoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Target request only starts here; its callback runs later, so the sort on success may
        // still see an empty ranking list.
        getTargetResp()
        init()
    }

    // Cities returned by Adobe Target, used to order the destinations list
    private var targetCitiesList: ArrayList<DiscoverDestination> = ArrayList()

    /**
     * Runs only when Target is available. A null response leaves `targetCitiesList` as it was,
     * empty at first; a non-null one replaces it, and `data!!` throws if the parsed bean holds no
     * list.
     */
    private fun getTargetResp() {

        val targetManager = TargetManager

        if (targetManager.isTargetAvailable()) {
            val parameters = TargetParameters
                .Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()

            targetManager.fetchTargetResponse(TargetMbox.CITY.mboxName, parameters) { jsonObject ->
                if (jsonObject != null) {
                    val citiesBean =
                        TargetCitiesBean(TargetConverters.getCitiesFromJson(jsonObject))
                    targetCitiesList = citiesBean.data!!

                    // Each ranked city is also passed to `updateCitiesList`, one call per city in
                    // response order.
                    for (city in targetCitiesList) {
                        TargetConverters.updateCitiesList(city)
                    }
                }
            }
        }

    }

    private fun init() {
        updateUI()
        discoveryFragmentViewModel.isLoading.observe(viewLifecycleOwner) {
            // The header is hidden while loading and shown otherwise; a null value posted to
            // `isLoading` throws at `it!!`.
            binding.headerLayout.root.visibility = if (it!!) View.GONE else View.VISIBLE
        }
    }

    private fun updateUI() {
        // Launched on the fragment's lifecycleScope rather than the view's, yet every step in it
        // reads `binding`.
        lifecycleScope.launch {
            // Style the header and set its title
            binding.headerLayout.sectionTitleText.apply {
                this.setTextColor(this@DiscoverDestinationsSeeAndDoFragment.resources.getColor(R.color.white, null))
            }
            binding.headerLayout.nextArrow.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    ), PorterDuff.Mode.SRC_IN
                )
            )
            binding.headerLayout.viewAllText.setTextColor(this@DiscoverDestinationsSeeAndDoFragment.resources.getColor(R.color.white, null))
            // `getString` with a default falls back to the translated DESTINATIONS label when the
            // key is missing or maps to null, which is the case when `newInstance` received a null
            // section title.
            binding.headerLayout.sectionTitleText.text = requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("DESTINATIONS")
            )
            binding.headerLayout.viewAllText.translate("VIEW_ALL")
            // Item width is a fraction of the screen, for example 1080 / 2.3 = 469.56, truncated
            // to 469 px, so slightly more than two items fit across.
            val screenWidth = (GlobalFunctions.getScreenWidth(requireActivity()) / 2.3).toInt()

            // Initialize adapter
            val adapter = DiscoverDestinationsAdapter(screenWidth, true).apply {
                // Opens city details with the clicked item's id. A missing title becomes "N/A" for
                // FRAGMENT_TITLE, while NAME gets the raw title, which may be null.
                discoverDestinationClick = {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_city_details,
                        hashMapOf(
                            "CITY_ID" to it.id,
                            "FRAGMENT_TITLE" to (it.title ?: "N/A"),
                            "NAME" to it.title
                        )
                    )
                }
            }

            // Setup RecyclerView
            binding.discoverDestinationsRecyclerView.apply {
                horizontal()
                this.adapter = adapter
            }

            // Observing data from the ViewModel
            discoveryFragmentViewModel.discoverDestinations.observe(viewLifecycleOwner) {
                when (it.status) {
                    ApiResult.Status.LOADING -> {
                        binding.errorCard.setLoading(true)
                        binding.errorCard.visibility = View.VISIBLE
                        binding.discoverDestinationsRecyclerView.visibility = View.GONE
                    }
                    ApiResult.Status.ERROR -> {
                        // `it.error?.message.toString()` yields the text "null" when the error or
                        // its message is null, because toString is called on the nullable result.
                        App.getInstance().setCurrentErrorMessage(it.error?.message.toString())
                        binding.errorCard.setLoading(false)
                        binding.errorCard.visibility = View.VISIBLE
                        binding.discoverDestinationsRecyclerView.visibility = View.GONE
                        handleError()
                    }
                    // Success deliberately keeps the loading card visible and the list hidden
                    // until the delayed coroutine below swaps them.
                    ApiResult.Status.SUCCESS -> {
                        binding.errorCard.setLoading(true)
                        binding.errorCard.visibility = View.VISIBLE
                        binding.discoverDestinationsRecyclerView.visibility = View.GONE

                        viewLifecycleOwner.lifecycleScope.launch {
                            // On success the loading card stays up for 1.5 seconds before the list
                            // is shown. The coroutine runs on the view's lifecycleScope, so it
                            // reads binding after the delay only while the view exists.
                            delay(1500)
                            binding.errorCard.setLoading(false)
                            binding.errorCard.visibility = View.GONE
                            binding.discoverDestinationsRecyclerView.visibility = View.VISIBLE
                            // Both branches sort by the Target ranking and keep five items. They
                            // differ only in that this branch skips the empty-list check and calls
                            // the sort even on an empty list.
                            if (requireArguments().getString("CITY_ID") != null) {
                                it.data?.let { discoverDestinations ->
                                    TargetManager.sortCitiesByTarget(
                                        discoverDestinations as ArrayList<DiscoverDestination>,
                                        targetCitiesList
                                    ).let {
                                        var last5City: List<DiscoverDestination> = it
                                        // With 8 sorted cities `subList(0, 5)` keeps indices 0 to
                                        // 4; with 3 the whole list is used unchanged.
                                        last5City = if (it.size > 5) {
                                            it.subList(0, 5)
                                        } else it

                                        adapter.addData(last5City)
                                    }
                                }
                            } else {
                                if (!it.data.isNullOrEmpty()) {
                                    var last5City: List<DiscoverDestination> = TargetManager.sortCitiesByTarget(
                                        it.data as ArrayList<DiscoverDestination>,
                                        targetCitiesList
                                    )
                                    //take first 5
                                    last5City = if (last5City.size > 5) {
                                        last5City.subList(0, 5)
                                    } else last5City

                                    adapter.addData(last5City)
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

            // View All button
            binding.headerLayout.llViewAll.setOnClickListener {
                // Both branches open the same all-destinations screen; the only difference is that
                // an empty argument map is passed when CITY_ID is present.
                val city = requireArguments().getString("CITY_ID")
                if (city != null) {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_all_destinations,
                        hashMapOf()
                    )
                } else {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_all_destinations
                    )
                }
            }
        }


        // Fetch data using API URL if available
        requireArguments().getString("API_URL")?.let {
            discoveryFragmentViewModel.getDiscoverDestinations(it, true)
        }
    }

    /**
     * Sets the localized error texts and makes the error card act as a retry button. Retry shows
     * the loading state and refetches with the same API_URL; the `!!` there throws if that
     * argument is absent.
     */
    private fun handleError() = with(binding) {
        lifecycleScope.launch {
            errorCard.setErrorTitle(LanguageManager.getLanguageKey("ERROR_MESSAGE"))
            errorCard.setErrorDescription(
                LanguageManager.getLanguageKey(
                    "AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION"
                )
            )
        }
        errorCard.attachOnClickListener {
            errorCard.setLoading(true)
            discoveryFragmentViewModel.getDiscoverDestinations(requireArguments().getString("API_URL")!!)
        }
    }

    /**
     * The title is always stored, even when null. API_URL is stored only when non-empty, so a
     * section with a blank URL never triggers a fetch.
     */
    companion object {
        @JvmStatic
        fun newInstance(section: Section): DiscoverDestinationsSeeAndDoFragment {

            val stay = DiscoverDestinationsSeeAndDoFragment()
            val args = Bundle()
            args.putString("FRAGMENT_TITLE", section.sectionTitle)
            if(!section.apiUrl.isNullOrEmpty()) {
                args.putString("API_URL", section.apiUrl)
            }
            stay.arguments = args
            return stay
        }
    }
}
