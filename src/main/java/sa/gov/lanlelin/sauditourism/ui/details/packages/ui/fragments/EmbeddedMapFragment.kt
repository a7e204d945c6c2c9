/*
 * Shows a small, static map preview of one place, with its address label, a directions button and,
 * for partners and merchants, a link to more of their locations. newInstance packs whichever
 * detail object it gets into argument strings and flags. init reads them back in onViewCreated,
 * starts the async map load, and chooses the labels and the view-all target from the
 * PARTNER_OBJECT and HAS_LOCATIONS flags. onMapReady later centres the camera on the LAT_LNG text
 * at zoom 17 and adds one marker. The binding exists only between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEmbeddedDetailsMapBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantMoreLocationsActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerLocationsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

@AndroidEntryPoint(Fragment::class)
class EmbeddedMapFragment : Hilt_EmbeddedMapFragment(), OnMapReadyCallback {

    private lateinit var mMap: GoogleMap
    /**
     * Set in init before getMapAsync is requested, so both onMapReady and the directions click can
     * read it.
     */
    private lateinit var latLng: String

    private var _binding: FragmentEmbeddedDetailsMapBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private var mapFragment: SupportMapFragment? = null

    private fun init() {
        // If LAT_LNG is absent, toString() on the null result stores the text "null", which the
        // map and directions code then receive.
        latLng = requireArguments().getString("LAT_LNG").toString()

        // The cast requires the layout to hold a SupportMapFragment with id map; a missing one
        // throws here.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)

        binding.directionsButton.translate("GET_DIRECTIONS")

        // The partner case is checked first, and getBoolean returns false when the flag was never
        // put.
        if (requireArguments().getBoolean("PARTNER_OBJECT")) {
            binding.title.translate("PARTNER_NEAREST_BRANCH")
            binding.viewAllText.translate("PARTNER_MORE_LOCATIONS")

            val listOfLocations =
                requireArguments().getString("DATA_LIST")?.let { Converters.getPartnerLocationsObjectFromJson(it) }
            if (listOfLocations != null) {
                // The link shows only for more than one location; for example, 1 location hides it
                // and 3 show it.
                binding.llViewAll.isVisible = listOfLocations.size > 1
                binding.llViewAll.setOnClickListener {
                    if (listOfLocations.isNotEmpty()) {
                        // Starts from the app-wide current activity, not from this fragment's
                        // host.
                        val intent = Intent(App.getInstance().activity, PartnerLocationsActivity::class.java)
                        intent.putExtra("NAME", requireArguments().getString("FRAGMENT_TITLE"))
                        // The parsed list is serialized again so the new activity gets it as JSON.
                        intent.putExtra("DATA_LIST", Converters.setPartnerLocationsToJson(listOfLocations))
                        App.getInstance().activity.startActivity(intent)
                    }
                }
            }

        } else {

            if (requireArguments().getBoolean("HAS_LOCATIONS")) {
                binding.title.translate("DETAIL_DIRECTIONS")
                binding.viewAllText.translate("ENTERTAINER_MORE_LOCATIONS")
                // Always true inside this branch, so the link is shown.
                binding.llViewAll.isVisible = requireArguments().getBoolean("HAS_LOCATIONS")
                binding.llViewAll.setOnClickListener {
                    val intent = Intent(requireActivity(), EntertainerMerchantMoreLocationsActivity::class.java)
                    // Forwards the merchant JSON that newInstance stored next to HAS_LOCATIONS.
                    intent.putExtra("MERCHANT_OBJECT", requireArguments().getString("MERCHANT_OBJECT"))
                    requireActivity().startActivity(intent)
                }
            } else {
                binding.title.translate("DETAIL_DIRECTIONS")
            }
        }


        // Both calls are plain, non-suspending setup calls run on the main thread.
        lifecycleScope.launch {
            setupDetailsLabel()
            setupDirectionsButton()
        }

    }

    /**
     * When LOCATION is missing, the label keeps its layout text.
     */
    private fun setupDetailsLabel() = binding.detailsLabel.run {
        requireArguments().getString("LOCATION")?.let {
            text = it
        }
    }

    /**
     * The generic event is tracked on every click; only the types "events" and "packages" add a
     * second event, so merchant and partner clicks log just one.
     */
    private fun setupDirectionsButton() = binding.directionsButton.setOnClickListener {
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDGetDirection)
        requireArguments().getString("TYPE")?.let {
            when(it) {
                "events" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.getDirectionEvent)
                "packages" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.getDirectionPackage)
            }
        }
        // Any failure to open directions is ignored, so the click then has no visible effect.
        try {
            GlobalFunctions.openDirections(latLng)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEmbeddedDetailsMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the destroyed view is not retained while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false
        // With gestures and controls off, the map is a fixed preview.
        mMap.uiSettings.setAllGesturesEnabled(false)

        try {
            // Any exception from parsing latLng or moving the camera also skips the marker, since
            // both steps share this try block.
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(GlobalFunctions.getLatLon(latLng), 17f)
            mMap.animateCamera(cameraPosition)

            mMap.addMarker(
                    MarkerOptions().position(
                            GlobalFunctions.getLatLon(latLng)
                    ).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
            )
        } catch (e: Exception) {
        }
    }

    companion object {

        /**
         * The four blocks run in the order package, merchant, event, partner, and later ones
         * overwrite FRAGMENT_TITLE, LOCATION and LAT_LNG; for example, passing both a merchant and
         * a partner keeps the partner values. With every argument null, the bundle stays empty.
         */
        @JvmStatic
        fun newInstance(
                packageDetails: PackageDetailsBean.Data? = null,
                event: Events? = null,
                partner: EarningPartnersBean.Data? = null,
                merchant: MerchantDetailsBean? = null,
        ): EmbeddedMapFragment {
            val args = Bundle()
            args.apply {
                if (packageDetails != null) {
                    putString("FRAGMENT_TITLE", packageDetails.name)
                    putString("LOCATION", packageDetails.formattedAddress)
                    putString("LAT_LNG", packageDetails.latlng)
                    putString("TYPE", "packages")
                }
                if (merchant != null) {
                    putString("FRAGMENT_TITLE", merchant.outlet?.outletName)
                    putString("LOCATION", merchant.outlet?.outletLocation)
                    // A null outlet yields the text "null,null".
                    putString("LAT_LNG", "${merchant.outlet?.lat},${merchant.outlet?.lng}")
                    // True only when otherOutlets has at least one entry.
                    putBoolean("HAS_LOCATIONS", !merchant.otherOutlets.isNullOrEmpty())
                    putString("MERCHANT_OBJECT", Converters.setMerchantToJson(merchant))
                }
                if (event != null) {
                    putString("FRAGMENT_TITLE", event.title)
                    putString("LOCATION", event.city)
                    putString("LAT_LNG", event.latlng)
                    putString("TYPE", "events")
                }
                if (partner != null) {
                    putString("FRAGMENT_TITLE", partner.title)
                    putString("LOCATION", partner.currentLocationName)
                    putString("LAT_LNG", partner.nearestLocation)
                    // When locations is null, DATA_LIST is left out and init does not set up the
                    // view-all link.
                    partner.locations?.let {
                        putString("DATA_LIST", Converters.setPartnerLocationsToJson(it))
                    }
                    putBoolean("PARTNER_OBJECT", true)
                }
            }

            val fragment = EmbeddedMapFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
