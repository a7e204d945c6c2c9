/*
 * Shows one day of a road trip: the city name, the start time, a description in the quoted
 * component, and buttons that open directions to the day's point. newInstance copies the day's
 * fields into arguments, and init, run from onViewCreated, reads them back into the views. The
 * directions button is visible only while the activity's RoadTripDetailsActivityViewModel reports
 * driving mode, and this is observed for the lifetime of the view.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDayItineraryBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripDetailsDayItinerary : Hilt_RoadTripDetailsDayItinerary() {
    companion object {
        /** The location icon (also TargetClickListener). */
        @JvmStatic
        fun onLocationIconClick(points: DoubleArray, view: View?) {
            // points holds point[0] then point[1], and openDirections receives them in the
            // opposite order, index 1 first; any exception thrown here is swallowed, so the click
            // then does nothing.
            try {
                GlobalFunctions.openDirections(points[1], points[0])
            } catch (e: Exception) {
            }
        }

        /** The directions button (also MultiTargetClickListener2). */
        @JvmStatic
        fun onDirectionsButtonClick(points: DoubleArray, view: View?) {
            // Makes the same call as the location icon, so both controls lead to the same
            // destination.
            try {
                GlobalFunctions.openDirections(points[1], points[0])
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun newInstance(day: RoadTripsDetailsBean.RouteBody.Days, isInit: Boolean) =
            RoadTripDetailsDayItinerary().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_INIT", isInit)
                    // Missing metadata or a missing start time stores null, and init then leaves
                    // the time text unchanged.
                    putString("TIME", day.metadata?.startTime)
                    putString("NAME", day.cityName)
                    // A missing point becomes 0.0 for each coordinate, so the array always holds
                    // two entries.
                    putDoubleArray(
                        "POINTS",
                        doubleArrayOf(day.point?.get(0) ?: 0.0, day.point?.get(1) ?: 0.0)
                    )
                    putString("QUOTED", day.description)
                }
            }
    }

    private val binding get() = _binding!!
    private var _binding: FragmentRoadTripDayItineraryBinding? = null
    /**
     * requireActivity() is passed here, which ties this view model to the host activity; lazy
     * delays the lookup until init, when the fragment is attached.
     */
    private val roadTripDetailsViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            RoadTripDetailsActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private fun init() {
        // The city name fills both the itinerary description and the location label.
        requireArguments().getString("NAME")?.let {
            binding.dayItineraryDescription.text = it
            binding.locationText.text = it
        }
        requireArguments().getString("QUOTED")?.let {
            binding.quotedComponent.setDescriptionText(it)
        }
        requireArguments().getString("TIME")?.let {
            binding.timeText.text = DateUtils.getFormattedTime(it)
        }

        requireArguments().getDoubleArray("POINTS")?.let { points ->

            binding.locationIcon.setOnClickListener { onLocationIconClick(points, it) }
            binding.directionsButton.setOnClickListener { onDirectionsButtonClick(points, it) }
        }
        binding.dayItineraryText.translate("DAY_ITINERARY")
        // Only a fragment created with isInit true shows the day-itinerary heading.
        val isInit = requireArguments().getBoolean("IS_INIT")
        binding.dayItineraryText.isVisible = isInit

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and cannot
        // reach a null binding.
        roadTripDetailsViewModel.isDrivingMode()
            .observe(viewLifecycleOwner) {
                binding.directionsButton.isVisible = it
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDayItineraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
