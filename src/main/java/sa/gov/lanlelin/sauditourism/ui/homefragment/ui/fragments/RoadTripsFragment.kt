/*
 * Shows one horizontally scrolling section of road trips, with a header and a view-all link.
 * newInstance puts a Section's title, its API URL and an optional DB-only flag into the arguments.
 * onViewCreated runs init, which builds the header and adapter, registers a broadcast receiver
 * under "Roadtrips", and calls getRoadTrips to observe the view model's LiveData and request data.
 * Each status switches between the error card and the list. onDestroyView clears the binding and
 * removes the receiver.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripsBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripsFragment : Hilt_RoadTripsFragment() {

    private var _binding: FragmentRoadTripsBinding? = null
    private lateinit var roadTripsAdapter: RoadTripsAdapter
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val roadTripsFragmentViewModel: RoadTripsFragmentViewModel by viewModels()
    /**
     * Activity-scoped, so the view-all navigation request goes to the hosting activity rather than
     * to this fragment.
     */
    private val mainActivityViewModel by lazy { obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory) }

    private fun getRoadTrips() {

        roadTripsFragmentViewModel.roadTripsLiveData.observe(viewLifecycleOwner) {

            when (it?.status) {
                ApiResult.Status.LOADING -> {
                    binding.errorCard.setLoading(true)
                    binding.errorCard.visibility = View.VISIBLE
                    binding.roadTripsRecyclerView.visibility = View.GONE
                }

                ApiResult.Status.SUCCESS -> {
                    binding.errorCard.setLoading(false)
                    binding.errorCard.visibility = View.GONE
                    binding.roadTripsRecyclerView.visibility = View.VISIBLE

                    // The isInitialized check drops data that arrives before the coroutine in
                    // updateUI has created the adapter. The adapter is given its own ArrayList
                    // copy.
                    it?.data?.let { it1 ->
                        if (::roadTripsAdapter.isInitialized) {
                            roadTripsAdapter.addData(ArrayList(it1))
                        }
                    }
                }

                ApiResult.Status.ERROR -> {
                    // Stored app-wide; a missing error message ends up as the text "null" through
                    // toString.
                    App.instance.currentErrorMessage = it?.error?.message.toString()
                    binding.errorCard.setLoading(false)
                    binding.errorCard.visibility = View.VISIBLE
                    binding.roadTripsRecyclerView.visibility = View.GONE
                    handleError()
                }
                else -> {}
            }
        }
        // An absent flag reads as false. Without an API_URL the method returns before requesting
        // anything, but the observer above stays attached.
        if (requireArguments().getBoolean("FRAGMENT_IS_DB_ONLY")) {
            val url = requireArguments().getString("API_URL") ?: return
            roadTripsFragmentViewModel.getRoadTrips(url, isDBOnly = true)
        } else {
            val url = requireArguments().getString("API_URL") ?: return
            roadTripsFragmentViewModel.getRoadTrips(url)
        }
    }

    private fun handleError() {
        with(binding) {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            // Retry shows the loading state at once and requests the URL again. The outcome flows
            // back through the same LiveData observer, which updates the card.
            errorCard.attachOnClickListener {
                errorCard.setLoading(true)
                requireArguments().getString("API_URL")?.let { url ->
                    roadTripsFragmentViewModel.getRoadTrips(url)
                }
            }
        }
    }

    private fun init() {
        updateUI()
        NotificationCenter.addObserver(requireContext(), "Roadtrips", updateRoadTripFavoritesHandler)
        // Hides the header and the list while loading is true. A null value throws because of the
        // non-null assertion.
        roadTripsFragmentViewModel.isLoading.observe(viewLifecycleOwner) {
            with(binding) {
                val visibility = if (it!!) View.GONE else View.VISIBLE
                headerLayout.root.visibility = visibility
                roadTripsRecyclerView.visibility = visibility
            }
        }
    }

    /**
     * Fires when a notification is posted under "Roadtrips" while the view exists, and reloads the
     * section.
     */
    private var updateRoadTripFavoritesHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("HOLAAAAAAAAA")
            refreshData()
        }
    }

    private fun refreshData(){
        val url = requireArguments().getString("API_URL") ?: return
        // Refreshes only from the local database, so a broadcast triggers no network call.
        roadTripsFragmentViewModel.getRoadTrips(url, isDBOnly = true)
    }

    private fun updateUI() {
        lifecycleScope.launch {
            with(binding) {
                // Falls back to the translated ROAD_TRIPS text when no title was stored.
                headerLayout.sectionTitleText.text = requireArguments().getString(
                    "FRAGMENT_TITLE", LanguageManager.getLanguageKey("ROAD_TRIPS"))

                headerLayout.viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base,null))
                headerLayout.viewAllText.translate("VIEW_ALL")
                headerLayout.llViewAll.setOnClickListener {
                    // If FRAGMENT_TITLE is absent, toString passes the text "null" on to the
                    // view-all screen.
                    requireArguments().getString("API_URL")?.let { it1 ->
                        mainActivityViewModel.navigateTo(R.id.nav_view_all_road_trips, hashMapOf("API_URL" to it1, "FRAGMENT_TITLE" to requireArguments().getString(
                            "FRAGMENT_TITLE").toString()))
                    }
                }
                val sectionScreenWidth = GlobalFunctions.getScreenWidth(requireActivity())
                // Each item takes the screen width divided by 2.3
                val finalPercentage = 2.3
                // For example, a 1080 px screen gives 1080 / 2.3 ≈ 469.6, truncated to 469 px.
                // That shows two full items and part of a third.
                val sectionSliderItemWidth = (sectionScreenWidth / finalPercentage).toInt()

                roadTripsAdapter = RoadTripsAdapter(sectionSliderItemWidth, requireContext())
                roadTripsRecyclerView.horizontal()
                roadTripsRecyclerView.adapter = roadTripsAdapter
            }
        }

        // Runs after the launch call, so results can reach the observer before the adapter exists;
        // the isInitialized check covers that case.
        getRoadTrips()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRoadTripsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the observers and handlers from touching views that no longer
        // exist.
        _binding = null
        // Unregistered here so that a later broadcast cannot call refreshData on a fragment
        // without a view.
        NotificationCenter.removeObserver(requireContext(), updateRoadTripFavoritesHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    companion object {

        @JvmStatic
        fun newInstance(section: Section, isDBOnly: Boolean = false) = RoadTripsFragment().apply {
            val arguments = Bundle()
            if ( isDBOnly ){
                arguments.putBoolean("FRAGMENT_IS_DB_ONLY",true)
            }
            arguments.putString("FRAGMENT_TITLE", section.sectionTitle)
            if (!section.apiUrl.isNullOrEmpty()) {
                arguments.putString("API_URL", section.apiUrl)
            }
            this.arguments = arguments

        }
    }

}
