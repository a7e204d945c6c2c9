/*
 * Shows previous and next day buttons for a road trip's daily breakdown, and opens
 * RoadTripsDetailsDailyBreakdownActivity for the neighbouring day. newInstance packs the scenario
 * id, trip, current day, day count and route body into arguments. init, run from onViewCreated,
 * reads them back, sets each button's enabled state and wires its click. goPrevious and goNext
 * build the same intent and differ only in the day number passed.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripsBottomDayNavigatorBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripBottomDayNavigatorFragment : Hilt_RoadTripBottomDayNavigatorFragment() {
    companion object {
        /** The previous-day button (also TripDaysClickListener). */
        @JvmStatic
        fun onPreviousDayClick(
            routeBody: RoadTripsDetailsBean.RouteBody?,
            fragment: RoadTripBottomDayNavigatorFragment,
            daysNumber: Int,
            scenarioId: String,
            view: View?
        ) {
            // Without a route body the click is ignored; otherwise the target day is one less than
            // the current one, so day 1 opens day 0.
            routeBody?.let {
                fragment.goPrevious(
                    daysNumber - 1,
                    scenarioId,
                    roadTripData = fragment.roadTripData,
                    routeBody = it
                )
            }
        }

        @JvmStatic
        fun newInstance(
            scenarioId: String,
            roadtripData: RoadTrip,
            dayNumber: Int = 0,
            size: Int = 1,
            routeBody: RoadTripsDetailsBean.RouteBody? = null
        ) = RoadTripBottomDayNavigatorFragment().apply {
            // These keys must match those read in init; dayNumber is zero-based and size is the
            // number of days.
            arguments = Bundle().apply {
                putInt("DAY_NUMBER", dayNumber)
                putString("ID", scenarioId)
                putSerializable("DATA", roadtripData)
                putInt("SIZE", size)
                // The route body travels as a string from Converters.setRouteBodyToJson and is
                // read back through Converters.getRouteBodyToJson in init; a null body stores a
                // null string, which init treats as absent.
                putString(
                    "ROUTE_BODY",
                    if (routeBody != null) Converters.setRouteBodyToJson(routeBody) else null
                )
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRoadTripsBottomDayNavigatorBinding? = null

    /**
     * Assigned in init only when the DATA argument is present; the click handlers read it, so that
     * argument is needed before either button is clicked.
     */
    private lateinit var roadTripData: RoadTrip

    private fun init() {
        binding.previousDay.translate("PREVIOUS_DAY")
        binding.nextDay.translate("NEXT_DAY")
        val scenarioId = requireArguments().getString("ID").toString()
        // From API 33 the typed getSerializable is used; older versions use the deprecated form
        // with a safe cast, so a value of another type yields null.
        val roadTripData: RoadTrip? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("DATA", RoadTrip::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("DATA") as? RoadTrip?
        }
        if (roadTripData != null) {
            this.roadTripData = roadTripData
        }
        // Defaults to 1 when absent, which together with day 0 disables the next button.
        val size = requireArguments().getInt("SIZE", 1)
        val routeBody: RoadTripsDetailsBean.RouteBody? =
            requireArguments().getString("ROUTE_BODY")?.let {
                Converters.getRouteBodyToJson(it)
            }
        val daysNumber = requireArguments().getInt("DAY_NUMBER")
        // Day 0 is the first day, so there is no earlier day to open.
        if (daysNumber > 0) {
            binding.previousDay.setEnabled()
        } else {
            binding.previousDay.setDisabled()
        }
        binding.previousDay.setOnClickListener {
            onPreviousDayClick(routeBody, this, daysNumber, scenarioId, it)
        }
        binding.nextDay.setOnClickListener {
            routeBody?.let {
                goNext(
                    daysNumber + 1,
                    scenarioId,
                    roadTripData = this.roadTripData,
                    routeBody = it
                )
            }
        }
        // Next is disabled on the last day: with size 3, day 2 gives 3 >= 3 and is disabled, while
        // day 1 gives 2 < 3 and stays enabled.
        if ((daysNumber + 1) >= size)
            binding.nextDay.setDisabled()
        else
            binding.nextDay.setEnabled()
    }

    /**
     * Receives the day number already incremented by the caller; HAS_DAYS is always sent as true.
     */
    private fun goNext(
        daysNumber: Int,
        scenarioID: String,
        roadTripData: RoadTrip,
        routeBody: RoadTripsDetailsBean.RouteBody
    ) {
        val intent =
            Intent(requireActivity(), RoadTripsDetailsDailyBreakdownActivity::class.java)
        intent.putExtra("ID", scenarioID)
        intent.putExtra("DATA", roadTripData)
        intent.putExtra("DAY_NUMBER", daysNumber)
        intent.putExtra("HAS_DAYS", true)
        intent.putExtra("ROUTE_BODY", Converters.setRouteBodyToJson(routeBody))
        startActivity(intent)
    }

    /**
     * Builds the same intent as goNext; only the decremented day number differs.
     */
    private fun goPrevious(
        daysNumber: Int,
        scenarioID: String,
        roadTripData: RoadTrip,
        routeBody: RoadTripsDetailsBean.RouteBody
    ) {
        val intent =
            Intent(requireActivity(), RoadTripsDetailsDailyBreakdownActivity::class.java)
        intent.putExtra("ID", scenarioID)
        intent.putExtra("DATA", roadTripData)
        intent.putExtra("DAY_NUMBER", daysNumber)
        intent.putExtra("HAS_DAYS", true)
        intent.putExtra("ROUTE_BODY", Converters.setRouteBodyToJson(routeBody))
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripsBottomDayNavigatorBinding.inflate(inflater, container, false)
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
