/*
 * Lists either the days of one road trip or an author's own trips in a single RecyclerView, with
 * the IS_AUTHOR flag choosing the mode. newInstance fills "ROAD_TRIP_DAYS_LIST" with RoadTrip
 * entries built from scenarioUsers when the flag is set, or with Days entries taken from the route
 * body otherwise. It also stores the trip, the scenario id and the route body JSON. init reads the
 * flag back and sets either a two-column grid of trips or a horizontal row of day cards. Tapping a
 * day card opens RoadTripsDetailsDailyBreakdownActivity. The two modes store different element
 * types under one key, so the flag and the list must match.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsAdapter
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsDaysAdapter
import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsDaysBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripDetailsDaysFragment : Hilt_RoadTripDetailsDaysFragment() {

    private var _binding: FragmentRoadTripDetailsDaysBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            roadTripBody: RoadTripsDetailsBean.RouteBody,
            scenarioID: String,
            roadTripData: RoadTrip,
            isAuthor: Boolean = false,
            scenarioUsers: List<AuthorBean.ScenariosUser>? = null,
            authorName: String = ""
        ) =
            RoadTripDetailsDaysFragment().apply {
                val mBundle = Bundle()
                // In author mode roadTripBody.days is ignored for the list, though the route body
                // is still stored below.
                if (isAuthor) {
                    val auRoadTrips: ArrayList<RoadTrip> = ArrayList<RoadTrip>()
                    scenarioUsers?.let { it ->
                        it.forEach {

                            // Each scenario user becomes a RoadTrip that carries authorName. Only
                            // the id of the first image, passed through
                            // GlobalFunctions.getHalaYalaImage, and the first category are used.
                            auRoadTrips.add(
                                RoadTrip(
                                    id = it.id,
                                    scenarioId = it.scenarioId,
                                    author = authorName,
                                    name = it.name,
                                    startCityName = it.startCityName,
                                    duration = it.duration,
                                    distance = it.distance,
                                    image = GlobalFunctions.getHalaYalaImage(it.images[0].id),
                                    transport = it.transport,
                                    guidance = it.guidance,
                                    categories = it.categories[0]
                                )
                            )
                        }

                    }
                    mBundle.putSerializable("ROAD_TRIP_DAYS_LIST", auRoadTrips)
                } else {
                    roadTripBody.days?.let { it ->
                        if (it.isNotEmpty()) {
                            val list: ArrayList<RoadTripsDetailsBean.RouteBody.Days> =
                                ArrayList<RoadTripsDetailsBean.RouteBody.Days>()
                            it.forEach {
                                list.add(it[0].apply { cityName = roadTripBody.startCityName.toString() })
                            }
                            mBundle.putSerializable("ROAD_TRIP_DAYS_LIST", list)
                        }
                    }

                }
                mBundle.putSerializable("DATA", roadTripData)
                mBundle.putString("ID", scenarioID)
                // Stored as JSON. init decodes it and re-encodes it for the breakdown activity.
                mBundle.putString("ROUTE_BODY", Converters.setRouteBodyToJson(roadTripBody))
                mBundle.putBoolean("IS_AUTHOR", isAuthor)
                arguments = mBundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentRoadTripDetailsDaysBinding.inflate(inflater, container, false)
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

    private fun init() {
        // Keeps the RecyclerView out of nested scrolling with its parent.
        binding.daysRecyclerView.isNestedScrollingEnabled = false

        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, which yields null on a type mismatch.
        val data: RoadTrip? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("DATA", RoadTrip::class.java)
        } else {
            requireArguments().getSerializable("DATA") as? RoadTrip
        }

        val routeBodyData = requireArguments().getString("ROUTE_BODY")
        val routeBody = routeBodyData?.let { Converters.getRouteBodyToJson(it) }
        val roadTripId = requireArguments().getString("ID")
        val isAuther = requireArguments().getBoolean("IS_AUTHOR", false)
        // The back image appears only in author mode.
        binding.backImage.visibility = if (isAuther) View.VISIBLE else View.GONE
        if (isAuther) {
            binding.daysRecyclerView.grid2Span()
            binding.title.translate("MY_TRIPS")
            val roadTripDaysAdapter = RoadTripsAdapter(null, requireContext())
            binding.daysRecyclerView.adapter = roadTripDaysAdapter


            val roadTripData: ArrayList<RoadTrip>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The class token is the raw ArrayList, so the element type is never checked.
                    // The cast relies on newInstance having stored RoadTrip elements whenever
                    // IS_AUTHOR is true.
                    requireArguments().getSerializable("ROAD_TRIP_DAYS_LIST", ArrayList::class.java) as ArrayList<RoadTrip>?
                } else {
                    requireArguments().getSerializable("ROAD_TRIP_DAYS_LIST") as? ArrayList<RoadTrip>
                }

            roadTripData?.let {
                roadTripDaysAdapter.addData(it)
            }

        } else {
            binding.daysRecyclerView.horizontal()
            binding.title.translate("IN_THIS_TRIP")

            val roadTripDaysList: ArrayList<RoadTripsDetailsBean.RouteBody.Days>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        "ROAD_TRIP_DAYS_LIST",
                        ArrayList::class.java
                    ) as ArrayList<RoadTripsDetailsBean.RouteBody.Days>?
                } else {
                    // Same unchecked cast: this relies on Days elements having been stored when
                    // the flag is false.
                    requireArguments().getSerializable("ROAD_TRIP_DAYS_LIST") as? ArrayList<RoadTripsDetailsBean.RouteBody.Days>
                }

            roadTripDaysList?.let {
                val roadTripDaysAdapter = RoadTripsDaysAdapter(
                    cardWidth = (GlobalFunctions.getScreenWidth(requireActivity()) / 2.3).toInt(),
                    context = requireContext(),
                    days = it
                )
                binding.daysRecyclerView.adapter = roadTripDaysAdapter

                // The lambda reads requireActivity at click time. routeBody is re-encoded, or null
                // is passed when the argument was missing; the adapter's day value is forwarded as
                // DAY_NUMBER.
                roadTripDaysAdapter.onDayClick = { day ->
                    val i = Intent(
                        requireActivity(),
                        RoadTripsDetailsDailyBreakdownActivity::class.java
                    )
                    i.putExtra("ID", roadTripId)
                    i.putExtra("DATA", data)
                    i.putExtra("DAY_NUMBER", day)
                    i.putExtra("ROUTE_BODY", routeBody?.let { Converters.setRouteBodyToJson(it) })
                    startActivity(i)
                }
            }

        }
    }
}
