/*
 * Shows a card that invites the user either to view a road trip on a map or to explore a general
 * map, chosen by the IS_ROAD_TRIP_MAP argument. newInstance packs the user ID, scenario ID,
 * RoadTrip object and route body JSON into the arguments, and onViewCreated sets the texts and the
 * button action for the chosen mode. In road-trip mode the button calls onMapCardClicked, which
 * copies those arguments into an intent for RoadTripsMapDetailsActivity. Otherwise the button logs
 * an analytics event and opens MapActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentMapCardBinding
import sa.gov.lanlelin.sauditourism.extensions.toVisibility
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsMapDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class MapCardFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentMapCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The card is built only while the fragment is attached, because the code below calls
        // requireArguments and requireContext.
        if (isAdded) {
            with(binding) {
                lifecycleScope.launch {
                    // A bundle without this key defaults to false, which selects the general
                    // explore card.
                    if (requireArguments().getBoolean("IS_ROAD_TRIP_MAP", false)) {
                        titleText.text = LanguageManager.getLanguageKey("TRIP_OVERVIEW")
                        descriptionText.text =
                            LanguageManager.getLanguageKey("VIEW_THE_TRIP_LOCATIONS_ON_THE_MAP")
                        exploreMapButton.text = LanguageManager.getLanguageKey("VIEW_ON_MAP")
                        // The fragment is passed in explicitly because onMapCardClicked sits in
                        // the companion object and has no instance of its own.
                        exploreMapButton.setOnClickListener { onMapCardClicked(this@MapCardFragment, it) }
                    } else {
                        titleText.text =
                            LanguageManager.getLanguageKey("EXPLORE_SAUDI_ARABIA")
                        descriptionText.text =
                            LanguageManager.getLanguageKey("TOP_EVENTS_AND_ATTRACTIONS_ALL_IN_ONE_PLACE")
                        // The button's visibility depends on whether Google Play services are
                        // available, turned into a visibility value by toVisibility with
                        // View.INVISIBLE given.
                        exploreMapButton.visibility =
                            GlobalFunctions.isGooglePlayServiceAvailable(requireContext())
                                .toVisibility(View.INVISIBLE)
                        exploreMapButton.setOnClickListener {
                            // The event is tracked before the activity starts, once for each tap.
                            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapOpenFromCardButton)
                            val intent = Intent(requireContext(), MapActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The road-trip card's button (IndexedFragmentClickListener index 0) opens the trip's map.
         * Arguments are read when the button is tapped, not when the view is built. Missing
         * strings pass on as null extras.
         */
        @JvmStatic
        fun onMapCardClicked(fragment: MapCardFragment, view: View) {
            with(fragment) {
                val intent =
                    Intent(requireContext(), RoadTripsMapDetailsActivity::class.java)
                intent.putExtra(
                    "ROAD_TRIP_USER_ID",
                    requireArguments().getString("ROAD_TRIP_USER_ID")
                )
                intent.putExtra("ID", requireArguments().getString("ID"))
                // From Android 13 on, the typed getSerializable overload is used. Older versions
                // use the untyped one with a safe cast, so a stored value of another type becomes
                // null instead of throwing.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable("DATA", RoadTrip::class.java)
                } else {
                    requireArguments().getSerializable("DATA") as? RoadTrip
                }
                // The typed getSerializable call requires RoadTrip to be Serializable, so this
                // resolves to the Serializable putExtra overload; a null value is also passed on
                // as an extra.
                intent.putExtra("DATA", data)
                intent.putExtra("ROUTE_BODY", requireArguments().getString("ROUTE_BODY"))
                startActivity(intent)
            }
        }

        /**
         * Every parameter is optional; with none given, the card is in general explore mode and
         * the road-trip keys hold null.
         */
        @JvmStatic
        fun newInstance(
            isRoadTrip: Boolean = false,
            roadTrip: RoadTripsDetailsBean.RouteBody? = null,
            userID: String? = null,
            scenarioID: String? = null,
            roadTripData: RoadTrip? = null
        ) =
            MapCardFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_ROAD_TRIP_MAP", isRoadTrip)
                    putString("ROAD_TRIP_USER_ID", userID)
                    putString("ID", scenarioID)
                    putSerializable("DATA", roadTripData)
                    // The route body is stored as JSON text and passed on unchanged as ROUTE_BODY
                    // when the button is tapped; a null route body stays null.
                    putString("ROUTE_BODY", roadTrip?.let { Converters.setRouteBodyToJson(it) })
                }
            }
    }
}
