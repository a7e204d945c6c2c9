/*
 * Shows one road-trip day in an itinerary component and keeps its direction display in step with
 * driving mode. newInstance stores the day as JSON under "DAY", and init decodes it back once the
 * view exists. Driving-mode changes come from a view model shared with the hosting activity. The
 * binding is valid only between onCreateView and onDestroyView, so init must run inside that
 * window.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripsItineraryDayDistanceImageBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripDetailsDayWithImageItinerary : Hilt_RoadTripDetailsDayWithImageItinerary() {

    private var _binding: FragmentRoadTripsItineraryDayDistanceImageBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to requireActivity, so every fragment in the same activity sees one instance; being
     * lazy, the first access must come after the fragment is attached.
     */
    private val roadTripDetailsViewModel: RoadTripDetailsActivityViewModel by lazy {
        requireActivity().obtainViewModel(RoadTripDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    companion object {
        @JvmStatic
        fun newInstance(day: RoadTripsDetailsBean.RouteBody.Days) =
            RoadTripDetailsDayWithImageItinerary().apply {
                arguments = Bundle().apply {
                    putString("DAY", Converters.setDayToJson(day))
                }
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRoadTripsItineraryDayDistanceImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        val day = requireArguments().getString("DAY")
        // With no "DAY" argument the component is left without data, but the driving-mode observer
        // is still registered.
        day?.let {
            val dayData = Converters.getDayToJson(it)
            binding.itineraryComponent.setData(dayData)
        }

        // Tied to viewLifecycleOwner so updates stop at onDestroyView, before the binding becomes
        // null.
        roadTripDetailsViewModel.isDrivingMode().observe(viewLifecycleOwner) {
            binding.itineraryComponent.showHideDirection(it)
        }

    }
}
