/*
 * Shows the city a road trip starts from. newInstance stores the start city name in the argument
 * bundle, which survives fragment recreation. init copies that name into the label once
 * onViewCreated runs. The binding exists only between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsStartFromBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripStartsFromFragment : Hilt_RoadTripStartsFromFragment() {

    /**
     * Nulled in onDestroyView so the fragment holds no views while it outlives its view.
     */
    private var _binding: FragmentRoadTripDetailsStartFromBinding? = null
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(roadTrip: RoadTripsDetailsBean.RouteBody): RoadTripStartsFromFragment {
            val fragment = RoadTripStartsFromFragment()
            val args = Bundle()
            // A null city name is stored as null, and init then leaves the label with its layout
            // text.
            args.putString("ROAD_TRIP_START_CITY", roadTrip.startCityName)

            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        requireArguments().getString("ROAD_TRIP_START_CITY")?.let { binding.startCityNameLabel.text = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDetailsStartFromBinding.inflate(inflater, container, false)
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
