/*
 * Shows a road trip's duration in days and its total distance. newInstance turns the route
 * metadata into two integer arguments. init, run from onViewCreated, sets the translated captions
 * and formats both values. Keys missing from the bundle fall back to 1, so a trip without metadata
 * shows one day and a distance of 1 meter.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsTimeBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripTimeFragment : Hilt_RoadTripTimeFragment() {

    /**
     * Valid only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentRoadTripDetailsTimeBinding? = null
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(roadTrip: RoadTripsDetailsBean.RouteBody): RoadTripTimeFragment {
            val fragment = RoadTripTimeFragment()
            val args = Bundle()
            // Duration is in minutes; converted to whole days, at least one
            roadTrip.metadata?.duration?.toInt()?.let {
                // For example, 2880 minutes gives 48 hours and 2 days, and anything under one full
                // day, including zero, shows 1.
                args.putInt("ROAD_TRIP_DAYS",
                    if (it > 0) ((it / 60) / 24).let { if (it >= 1) it else 1 } else 1
                )
            }

            // Length is stored as a whole number, with any fraction dropped by toInt, and init
            // treats it as meters.
            roadTrip.metadata?.length?.toInt()?.let { args.putInt("ROAD_TRIP_DISTANCE", it) }

            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        binding.durationTV.translate("DURATION")
        binding.distanceTv.translate("TOTAL_DISTANCE")
        binding.durationLabel.translateWithNumber("DAY", "DAYS", requireArguments().getInt("ROAD_TRIP_DAYS", 1))

        var distance = requireArguments().getInt("ROAD_TRIP_DISTANCE", 1)
        // Only values above 1000 switch to kilometers, using integer division: 2500 shows as 2
        // kilometers, while exactly 1000 stays as 1000 meters.
        if (distance > 1000) {
            distance /= 1000
            binding.distanceLabel.translateWithParams("KILO_METER", distance.toString())
        } else {
            binding.distanceLabel.translateWithParams("METERS", distance.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDetailsTimeBinding.inflate(inflater, container, false)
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
