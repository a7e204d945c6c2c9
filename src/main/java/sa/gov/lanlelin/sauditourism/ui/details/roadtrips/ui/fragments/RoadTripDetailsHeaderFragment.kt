/*
 * Builds the header of a road trip details screen, showing an image, a title and a day count.
 * newInstance packs the trip data into the argument bundle. It does this either for the whole trip
 * or, in breakdown mode, for the first stop of one day. The fragment reads only that bundle once
 * its view exists. The binding lives from onCreateView to onDestroyView, and init runs from
 * onViewCreated, so the bundle is read only while the binding is set.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripDetailsHeaderFragment : Hilt_RoadTripDetailsHeaderFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, and the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentRoadTripDetailsHeaderBinding? = null
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(
            roadTrip: RoadTripsDetailsBean.RouteBody,
            isBreakdown: Boolean = false, dayNumber: Int = 0
        ): RoadTripDetailsHeaderFragment {
            val fragment = RoadTripDetailsHeaderFragment()
            val args = Bundle()
            // Breakdown mode takes the title and first photo from the first item of the chosen
            // day, with dayNumber used as a zero-based index into days.
            if (isBreakdown) {
                args.putString("FRAGMENT_TITLE", roadTrip.days?.get(index = dayNumber)?.get(index = 0)?.title)
                args.putString("ROAD_TRIP_IMAGE", roadTrip.days?.get(index = dayNumber)?.get(index = 0)?.photos?.get(index = 0))
                args.putInt("DAY_NUMBER", dayNumber)
            } else {
                args.putString("FRAGMENT_TITLE", roadTrip.name)
                // The image key is left out when the photo is null or empty, so init skips loading
                // an image.
                if (!roadTrip.photo.isNullOrEmpty()) args.putString("ROAD_TRIP_IMAGE", roadTrip.photo)
            }
            args.putBoolean("IS_BREAKDOWN", isBreakdown)
            // Duration is in minutes; converted to whole days, at least one
            roadTrip.metadata?.duration?.toInt()?.let {
                args.putInt(
                    "ROAD_TRIP_DAYS",
                    if (it > 0) ((it / 60) / 24).let { if (it >= 1) it else 1 } else 1
                )
            }

            args.putBoolean("IS_FAVORITE", false)

            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        requireArguments().getString("ROAD_TRIP_IMAGE")?.let { binding.roadTripImage.setFileStackImage(it)  }
        requireArguments().getString("FRAGMENT_TITLE")?.let { binding.roadTripTitle.text = it }

        if (requireArguments().getBoolean("IS_BREAKDOWN", false))
            // The stored day number is zero-based, so day index 0 is shown as 1.
            binding.days.translateWithNumber("DAY", "DAYS", (requireArguments().getInt("DAY_NUMBER", 1) + 1), true, false)
        else binding.days.translateWithNumber("DAY", "DAYS", requireArguments().getInt("ROAD_TRIP_DAYS", 1))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDetailsHeaderBinding.inflate(inflater, container, false)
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
