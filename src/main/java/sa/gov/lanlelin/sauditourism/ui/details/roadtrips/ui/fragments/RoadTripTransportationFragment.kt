/*
 * Shows how a road trip is guided and how it is travelled, with an icon for the mode of transport.
 * newInstance copies the guidance and transport codes into the argument bundle when they are
 * present. init, called from onViewCreated, turns each code into display text through
 * LanguageManager. Each lookup runs in a coroutine on the fragment's lifecycleScope, so the labels
 * are filled after init returns.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsTransportationBinding
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripTransportationFragment  : Hilt_RoadTripTransportationFragment() {

    /**
     * Set in onCreateView and released in onDestroyView, and the binding getter asserts that it is
     * set.
     */
    private var _binding: FragmentRoadTripDetailsTransportationBinding? = null
    private val binding get() = _binding!!

    companion object {

        @JvmStatic
        fun newInstance(roadTrip: RoadTripsDetailsBean.RouteBody): RoadTripTransportationFragment {
            val fragment = RoadTripTransportationFragment()
            val args = Bundle()

            // An absent value leaves its key out, so init skips that label and, for transport, the
            // icon too.
            roadTrip.guidance?.let { args.putString("ROAD_TRIP_GUIDANCE", it) }
            roadTrip.transport?.let { args.putString("ROAD_TRIP_TRANSPORTATION", it) }

            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        requireArguments().getString("ROAD_TRIP_GUIDANCE")?.let { str ->
            lifecycleScope.launch() {
                binding.guidanceLabel.setText(LanguageManager.getLanguageKey(str))
            }
        }

        requireArguments().getString("ROAD_TRIP_TRANSPORTATION")?.let { str ->
            lifecycleScope.launch() {
                binding.transportationsLabel.setText(LanguageManager.getLanguageKey(str))
                // The icon depends on the raw code, not the translated text: only BY_CAR gets the
                // car drawable, and every other code, including an unknown one, gets the on-foot
                // drawable.
                if (str == "BY_CAR") binding.transportImageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_car_road_trips))
                else binding.transportImageView.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_onfoot))
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDetailsTransportationBinding.inflate(inflater, container, false)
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
