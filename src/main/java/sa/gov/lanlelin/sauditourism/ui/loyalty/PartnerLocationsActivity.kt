/*
 * Lists the locations of one loyalty brand, reading the brand name and a JSON list of locations
 * from the launching intent. onCreate reads the extras first, then init fills the toolbar texts
 * from them, and only after that does getUserLocation decide how the list is attached. When
 * location is enabled and the check reports a position inside the region, every location is given
 * a distanceAway from that position before setData attaches the adapter. Otherwise setData
 * attaches the list without computing distances.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.PartnersLocationsAdapter
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityPartnerLocationsBinding
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class PartnerLocationsActivity : BaseActivity() {


    /**
     * Stays empty when the NAME extra is absent.
     */
    private var brandName: String = ""
    private var userLocation: LatLng? = null
    /**
     * Replaced as a whole when the DATA_LIST extra is present; without it the list stays empty, so
     * the count shown is 0 and the adapter gets no rows.
     */
    private var locationsList = arrayListOf<EarningPartnersBean.Locations>()
    private lateinit var binding: ActivityPartnerLocationsBinding
    private lateinit var partnersLocationsAdapter: PartnersLocationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        brandName = intent.getStringExtra("NAME") ?: ""
        intent.getStringExtra("DATA_LIST")?.let {
            locationsList = Converters.getPartnerLocationsObjectFromJson(it)
        }
        // Must run after the extras are read, because the title and the count come from brandName
        // and locationsList.
        init()

        getUserLocation()
    }

    /**
     * For each location, builds a "lat,lon" string from its coordinates and passes it with the
     * user position to computeDistanceBetween, which returns metres. For example, a location at
     * 24.7,46.7 is given the string "24.7,46.7". With no user position the distances are left
     * untouched, and setData runs in both cases.
     */
    private fun getDistanceFromLocations() {
        if (userLocation != null) {
            locationsList.forEach { item: EarningPartnersBean.Locations ->
                item.distanceAway = SphericalUtil.computeDistanceBetween(
                    userLocation,
                    GlobalFunctions.getLatLon("${item.coordinates?.latitude},${item.coordinates?.longitude}")
                )

            }
        }
        setData()
    }

    /**
     * There are three outcomes: location disabled, position outside the region, or a position
     * inside it. The first two go straight to setData, and the last computes distances first.
     */
    private fun getUserLocation() {
        if (GlobalFunctions.checkLocationEnabled()) {
            GlobalFunctions.checkIfLocationInSA { isInSa, location ->
                if (isInSa) {
                    location?.let {
                        userLocation = it
                        getDistanceFromLocations()
                    }
                } else {
                    setData()
                }
            }
        } else {
            setData()
        }
    }

    private fun init() {
        binding.apply {

            GlobalFunctions.addUIPadding(toolbarContainer)
            GlobalFunctions.addBottomMargin(allPartnersLocationsRecyclerView)
            titleTV.translateWithParams("LOYALTY_LOCATIONS", brandName)
            // The count is passed as text, so twelve locations give "12".
            subTitleTV.translateWithParams("LOYALTY_LOCATIONS", locationsList.size.toString())
            allPartnersLocationsRecyclerView.vertical()
            // Filter click has no action
            filterIcon.setOnClickListener {
            }
            backArrow.setOnClickListener { onBackArrowClick(this@PartnerLocationsActivity, it) }
        }
    }

    /**
     * Creates a new adapter on each call, so a second call replaces the list instead of appending
     * to it.
     */
    private fun setData() {
        partnersLocationsAdapter = PartnersLocationsAdapter()
        partnersLocationsAdapter.addData(locationsList)
        binding.allPartnersLocationsRecyclerView.adapter = partnersLocationsAdapter
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackArrowClick(activity: PartnerLocationsActivity, view: View?) {
            // Finishing returns the user to whatever screen started this activity.
            activity.finish()
        }

        /** The filter icon, which has no action (LocationsClickListener, 0). */
        @JvmStatic
        fun onFilterClick(view: View?) {
        }
    }
}
