/*
 * Shows a grid of regions that contain cities, with a total city count, and opens a details bottom
 * sheet or a city-details screen when an item is tapped. Setup runs once per created view and can
 * be triggered by either onViewCreated or the post-animation hook. Data arrives in two stages:
 * discoverDestinations reports the network call's status, and on success a database read is
 * started, while allRegions drives the grid and the count. While the page scrolls, the shared
 * header switches between an expanded INNER state and a compact INNER_TITLE state with a map
 * action, depending on whether the explore-map button is still on screen.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.AllDestinationsAdapter
import sa.gov.lanlelin.sauditourism.adapters.DestinationDetailsAdapter
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.components.ProgressComponent
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllDestinationsBinding
import sa.gov.lanlelin.sauditourism.extensions.toVisibility
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.gridVertical
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ViewAllDestinationsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.ViewAllDestinationsViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DiscoveryDestinationFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

@AndroidEntryPoint(BaseAnimatedFragment::class)
class ViewAllDestinationsFragment : Hilt_ViewAllDestinationsFragment() {
    private var _binding: FragmentViewAllDestinationsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so the scroll callback, the header
     * methods and init all assume a live view.
     */
    private val binding get() = _binding!!
    private lateinit var allDestinationsAdapter: AllDestinationsAdapter

    /**
     * Scoped to this fragment, unlike the three lazily created models below, which are obtained
     * with the host activity as owner; they can therefore be read only once the fragment is
     * attached.
     */
    private val discoveryFragmentViewModel: DiscoveryDestinationFragmentViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val homeFragmentViewModel: HomeFragmentViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            HomeFragmentViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val viewAllDestinationsViewModel: ViewAllDestinationsViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            ViewAllDestinationsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Filled from the arguments in init and copied into every header state posted by
     * collapseHeader and expandHeader.
     */
    private var title: String = ""
    /**
     * Guards callApiAndObserve so observers and listeners are not registered twice for one view.
     */
    private var isViewSetUp = false

    companion object {
        @JvmStatic
        fun newInstance(): ViewAllDestinationsFragment {
            // An empty bundle is still attached, so the requireArguments() calls in onViewCreated
            // and init do not throw for instances created here.
            val args = Bundle()
            val fragment = ViewAllDestinationsFragment()
            fragment.arguments = args
            return fragment
        }

        /** The details sheet's close icon (also ObjectClickListener, action 2). */
        @JvmStatic
        fun onBottomSheetCloseClicked(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        /** The explore-map button (also ClickRouteListener, action 1). */
        @JvmStatic
        fun onExploreMapClicked(fragment: ViewAllDestinationsFragment, view: View?) {
            fragment.openMaps()
        }

        /**
         * The page's scroll listener (also ArticlesScrollListener, default action): the header stays
         * expanded while any part of the map button is visible and collapses once it scrolls out
         * of view.
         */
        @JvmStatic
        fun onMainScrollChanged(
            fragment: ViewAllDestinationsFragment,
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // getHitRect fills the rect with the scroll view's bounds, and getLocalVisibleRect
            // then overwrites it and returns false once no part of the button is visible.
            val scrollBounds = Rect()
            fragment.binding.mainScroll.getHitRect(scrollBounds)
            if (fragment.binding.exploreMapButton.getLocalVisibleRect(scrollBounds)) {
                fragment.expandHeader()
            } else {
                fragment.collapseHeader()
            }
        }
    }

    /**
     * Reuses the guarded setup, so whichever of this hook and onViewCreated runs second returns
     * early.
     */
    override fun performPostAnimationOperations() {
        callApiAndObserve()
    }

    /**
     * init() runs first so title is assigned before expandHeader() posts it into the header. This
     * is reached from both onViewCreated and performPostAnimationOperations, but it runs only
     * once per view.
     */
    private fun callApiAndObserve() {
        if (isViewSetUp) return
        isViewSetUp = true
        init()
        expandHeader()
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.viewAllDestinations)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewAllDestinationsBinding.inflate(inflater, container, false)
        // Cleared for every new view, so a fragment whose view is recreated runs the setup again
        // and binds its listeners to the new views.
        isViewSetUp = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getBoolean("FROM_ACTIVITY", false)

        callApiAndObserve()
    }

    private fun collapseHeader() {
        val currentHeader: HeaderStateModel? = mainActivityViewModel.header.value
        // Skipped when the header is already compact, so the many scroll events while the button
        // stays hidden post only one new header state.
        if (currentHeader?.headerState != Enums.HeaderState.INNER_TITLE) {
            // The map action is offered only when Google Play services are available, which
            // matches the explore button's own visibility rule in init.
            mainActivityViewModel.header.postValue(
                HeaderStateModel(
                    title = title,
                    subTitle = binding.destinationNumber.text.toString(),
                    actionImage = R.drawable.ic_header_map_icon,
                    hasAction = GlobalFunctions.isGooglePlayServiceAvailable(requireContext()),
                    headerState = Enums.HeaderState.INNER_TITLE
                )
            )

            // Tells other observers of this shared model that the compact header is now showing;
            // expandHeader posts false for the opposite state.
            viewAllDestinationsViewModel.isHeaderVisible.postValue(true)
        }
    }

    private fun expandHeader() {
        val currentHeader: HeaderStateModel? = mainActivityViewModel.header.value
        // As in collapseHeader, a state is posted only on a change, here into INNER with no
        // action, and the subtitle is the count text currently shown on the page.
        if (currentHeader?.headerState != Enums.HeaderState.INNER) {
            mainActivityViewModel.header.postValue(
                HeaderStateModel(
                    title = title,
                    subTitle = binding.destinationNumber.text.toString(),
                    hasAction = false,
                    headerState = Enums.HeaderState.INNER
                )
            )

            viewAllDestinationsViewModel.isHeaderVisible.postValue(false)
        }
    }

    /**
     * Builds a new dialog on each tap from a freshly inflated layout, so no view state carries
     * over between regions.
     */
    private fun openDestinationDetailsBottomSheet(region: Region) {
        val dialog =
            BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        val view = requireActivity().layoutInflater.inflate(
            R.layout.fragment_destination_details,
            null
        )
        val destinationName: CustomTextView =
            view.findViewById(R.id.destinationName)
        val aboutTitle: CustomTextView =
            view.findViewById(R.id.aboutTitle)
        val destinationDescription: CustomTextView =
            view.findViewById(R.id.destinationDescription)
        val destinationImage: ImageView = view.findViewById(R.id.destinationImage)
        val closeIcon: ImageView = view.findViewById(R.id.close_icon)
        val rvDetails: RecyclerView =
            view.findViewById(R.id.destinationDetailsRecyclerView)
        val progressBar: ProgressComponent = view.findViewById(R.id.progress)

        // The loader is turned off only inside the details branch below, so it is switched off
        // only when region.details is non-null and its conversion yields a non-null result.
        progressBar.setLoading(true)
        destinationName.text = region.title
        if (region.description.isNullOrEmpty())
            destinationName.visibility = View.VISIBLE
        destinationDescription.text = region.description

        // With no image URL the image view is removed from the layout instead of showing an empty
        // frame.
        if (region.image.isNullOrEmpty()) {
            destinationImage.visibility = View.GONE
        } else {
            destinationImage.apply {
                visibility = View.VISIBLE
                setSTAImage(region.image)
            }
        }

        aboutTitle.translate("EVENT_ABOUT")
        rvDetails.vertical()
        val extraAdapter = DestinationDetailsAdapter()
        rvDetails.adapter = extraAdapter
        // The details JSON is converted into the adapter's item list, and the list is added only
        // when both the raw text and the converted result are non-null.
        region.details?.let {
            Converters.getDetailsCityObjectFromJson(it)
        }?.let {
            extraAdapter.addData(it)
            progressBar.setLoading(false)
        }
        closeIcon.setOnClickListener { onBottomSheetCloseClicked(dialog, it) }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        setPeekHeight(dialog)
        // Showing is skipped when the fragment is no longer attached to its activity.
        if (this.isAdded)
            dialog.show()
    }

    private fun openMaps() {
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.VIEW_ON_MAP,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.ViewAllDestinationsFragment.value)
        )
        startActivity(Intent(requireContext(), MapActivity::class.java))
    }

    private fun setPeekHeight(dialog: BottomSheetDialog) {
        // Despite the method name, no peek height is set: the sheet sizes to its content and opens
        // fully expanded.
        dialog.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * Registers every observer and listener for the current view and starts the network request,
     * so it must run once per view, which callApiAndObserve ensures.
     */
    fun init() {
        GlobalFunctions.addBottomMargin(binding.allDestinationsRecycler)
        lifecycleScope.launch {
            // getString returns the default when the key is missing or its value is null.
            title = requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("ALL_DESTINATIONS")
            )
            binding.destinationTitle.text = title

            // A title passed as an empty string or as the literal text "null" also falls back to
            // the translated default.
            if (title.isEmpty() || title == "null") {
                title = LanguageManager.getLanguageKey("ALL_DESTINATIONS")
                binding.destinationTitle.text = title
            }
        }


        discoveryFragmentViewModel.allRegions.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Example: regions whose city lists convert to 3 and 0 items, plus one with null
                // cities, give totalCities 3 and a grid containing only the first region.
                var totalCities = 0
                val filteredRegions = arrayListOf<Region>()
                for (region in data) {

                    if (region.cities != null) {
                        val cities = Converters.getCitiesObjectFromJson(region.cities)
                        if (cities.isNotEmpty()) {
                            filteredRegions.add(region)
                        }
                        totalCities += cities.size
                    }
                }
                // The count text picks the singular or plural language key from totalCities; the
                // header methods later copy this text as the subtitle.
                binding.destinationNumber.translateWithNumber(
                    "DESTINATION",
                    "DESTINATIONS",
                    totalCities,
                    false
                )

                // Publishes the same total on the activity-scoped model for other observers.
                viewAllDestinationsViewModel.subTitleCount.postValue(totalCities)
                allDestinationsAdapter.addData(filteredRegions)
            }
        }

        // Show the map button only when Google Play services are available
        binding.exploreMapButton.apply {
            val isGooglePlayServiceVisible = GlobalFunctions.isGooglePlayServiceAvailable(requireContext())
            // A hidden button becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            visibility = isGooglePlayServiceVisible.toVisibility(View.INVISIBLE)
            setOnClickListener { onExploreMapClicked(this@ViewAllDestinationsFragment, it) }
        }
        lifecycleScope.launch {
            binding.destinationNumber.translate("LOADING")
        }

        binding.allDestinationsRecycler.apply {
            gridVertical()
            allDestinationsAdapter = AllDestinationsAdapter()
            adapter = allDestinationsAdapter

            allDestinationsAdapter.detailsClick = { region ->
                openDestinationDetailsBottomSheet(region)
            }

            // The target depends on the host: inside ViewAllDestinationsActivity a new
            // CityDetailsActivity is started, and otherwise the main activity's navigation is
            // asked to open the city-details destination with the same two keys.
            allDestinationsAdapter.destinationClick = { discoverDestination ->

                if (requireActivity() is ViewAllDestinationsActivity) {
                    // Falls back to "N/A" when the title is null; the intent extra below still
                    // carries the raw, possibly null, title.
                    App.instance.currentDestinationName =
                        discoverDestination.title ?: "N/A"
                    val intent =
                        Intent(requireActivity(), CityDetailsActivity::class.java)
                    intent.putExtra("FRAGMENT_TITLE", discoverDestination.title)
                    intent.putExtra("CITY_ID", discoverDestination.id)
                    requireActivity().startActivity(intent)
                } else {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_city_details,
                        hashMapOf(
                            "CITY_ID" to discoverDestination.id,
                            "FRAGMENT_TITLE" to (discoverDestination.title ?: "N/A")
                        )
                    )
                }
            }
        }

        binding.mainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onMainScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        // This observer tracks only the request's status; the grid itself is filled by the
        // allRegions observer above.
        discoveryFragmentViewModel.discoverDestinations.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressComponent.setLoading(false)
                    // The response payload is not used here; on success getAllRegionsFromDB is
                    // called on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        discoveryFragmentViewModel.getAllRegionsFromDB()
                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }
                ApiResult.Status.ERROR -> {
                    // it.error may be null, so the stored message can be the text "null" and the
                    // dialog receives an empty Throwable instead.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressComponent.setLoading(false)
                    AlertManager.showErrorDialog(
                        App.instance.activity,
                        it.error ?: Throwable(),
                        true
                    ) { isConfirm ->
                        if (isConfirm) {
                            // Confirming repeats the same request with the current language;
                            // declining finishes the host activity.
                            discoveryFragmentViewModel.getDiscoverDestinations("app/regions-cities?locale=${App.preferenceManager.language}")
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }

        // Sent after the observers above are registered, with the locale query parameter taken
        // from the saved app language.
        discoveryFragmentViewModel.getDiscoverDestinations("app/regions-cities?locale=${App.preferenceManager.language}")

        // A true value from the shared home model opens the map screen.
        homeFragmentViewModel.filterClick.observe(viewLifecycleOwner) { isClick ->
            if (isClick) {
                if (GlobalFunctions.isGooglePlayServiceAvailable(requireContext())) {
                    openMaps()
                    // The flag is reset only after the map screen has been opened, so when Play
                    // services are unavailable it stays true and is delivered again to the next
                    // observer.
                    homeFragmentViewModel.filterClick.postValue(false)
                }
            }
        }
    }
}
