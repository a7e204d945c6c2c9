/*
 * Shows a horizontal row of explore deals on the home screen and sends a tap on any deal to either
 * an entertainer city details screen or a travel-now screen. When the view is created, init sets
 * up the header, the adapter and the observers, then asks the view model to load deals from the
 * database on an IO coroutine. Each deal-list emission first shows the error card in a loading
 * state, then swaps in the list after 1.5 seconds. An empty list removes the fragment. A tap
 * checks a feature flag, the location permission and the user's location, then matches that
 * location against polygons built from the stored cities.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.huawei.hms.api.HuaweiApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.HomeDealsAdapter
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentHomeDealsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.maps.utils.PermissionManager
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeDealsFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ExploreHomeDealsFragment : Hilt_ExploreHomeDealsFragment() {

    private var _binding: FragmentHomeDealsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, since _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    internal val homeDealsFragmentViewModel by viewModels<HomeDealsFragmentViewModel>()
    /**
     * Created once per fragment instance from this fragment. handleClick uses it for the
     * permission checks and the location callback.
     */
    private val permissionManager = PermissionManager.from(this)

    companion object {
        @JvmStatic
        fun newInstance(section: Section): ExploreHomeDealsFragment {
            val frag = ExploreHomeDealsFragment()
            val bundle = Bundle()
            // The title stored under this key is read back in updateUI, which falls back to the
            // localized EXPLORE_DEALS text when no string is mapped.
            bundle.putString("FRAGMENT_TITLE", section.sectionTitle)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held, so any later binding
        // access fails instead of touching a dead view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }


    private fun init() {
        updateUI()

        // The header and the list stay hidden while loading is true. The deals observer in
        // updateUI posts false once a non-null list arrives.
        homeDealsFragmentViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.headerLayout.root.isGone = it
            binding.topDealsRecyclerView.isGone = it
        }
        // The database read runs off the main thread, and its result reaches the UI through
        // exploreDealsModelList, observed in updateUI.
        lifecycleScope.launch(Dispatchers.IO) {
            homeDealsFragmentViewModel.getExploreDealsFromDB()
        }
    }
    private fun findCurrentCity(
        location: Location,
        entertainerCities: MutableList<EntertainerCitiesBean>,
        isGmsAvailable: Boolean,
        isHmsAvailable: Boolean
    ): EntertainerCitiesBean?{
        // Returns the first city in list order whose polygon contains the location, so with two
        // overlapping polygons the earlier one wins. The Google polygon is used whenever GMS is
        // available, the Huawei polygon only when GMS is not, and with neither every city fails
        // and null comes back.
        for (city: EntertainerCitiesBean in entertainerCities) {
            val isContains = when {
                isGmsAvailable -> PolyUtil.containsLocation(
                    LatLng(location.latitude, location.longitude), city.polygon, true
                )

                isHmsAvailable -> sa.gov.lanlelin.sauditourism.utils.hms.PolyUtil.containsLocation(
                    com.huawei.hms.maps.model.LatLng(location.latitude, location.longitude),
                    city.hmsPolygon,
                    true
                )

                else -> false
            }
            if (isContains) {
                return city
            }
        }
        return null
    }

    private fun goToEntertainerCityDetails(city: EntertainerCitiesBean) {
        // The activity is started from App.instance.activity rather than the fragment's own
        // context. The ENTERTAINER_DEALS flag is always true here, alongside the city's id, name
        // and location id.
        App.instance.activity.startActivity(Intent(App.instance.activity, EntertainerCityDetailsActivity::class.java).apply {
            putExtra("ENTERTAINER_DEALS", true)
            putExtra("CITY_ID", city.id)
            putExtra("NAME", city.name)
            putExtra("LOCATION_ID", city.locationId)
        })
    }

    private fun goToTravelNow() {
        App.instance.activity.startActivity(
            Intent(
                App.instance.activity, EntertainerTravelNowActivity::class.java
            )
        )
    }
    /**
     * Falls back to the travel-now screen in every case but one: the feature is on, permission is
     * granted and the request was shown, a location arrives, cities are stored and one of them
     * contains the location.
     */
    internal fun handleClick() {

        if (!AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type)) {
            goToTravelNow()
        } else {


            // Both service checks are made up front. If both report success, findCurrentCity still
            // uses only the Google polygon.
            val isGmsAvailable =
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(requireContext()) == com.google.android.gms.common.ConnectionResult.SUCCESS
            val isHmsAvailable =
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(requireContext()) == com.huawei.hms.api.ConnectionResult.SUCCESS
            if (permissionManager.isLocationPermissionGranted() && permissionManager.isPermissionRequestShown()) {
                permissionManager.getUserLocation { location: Location? ->
                    if (location != null) {
                        // Cities are kept in preferences as JSON. Null entries from parsing are
                        // dropped before polygons are built.
                        val tempCities = App.preferenceManager.entertainerCities
                        if (tempCities != null) {
                            val entertainerCities =
                                Converters.getEntertainerCitiesFromJson(tempCities).filterNotNull().toMutableList()
                            entertainerCities.forEach {
                                val latLngList = mutableListOf<LatLng>()
                                val hmsLatLngList = mutableListOf<com.huawei.hms.maps.model.LatLng>()
                                // A coordinate with a null lat or lng is skipped in both lists, so
                                // the Google and Huawei polygons stay the same length and order.
                                // For example, three points with one missing lng give two-point
                                // polygons.
                                it.coordinates.forEach { coordinates ->
                                    if (coordinates.lat != null && coordinates.lng != null) {
                                        latLngList.add(
                                            LatLng(
                                                coordinates.lat!!,
                                                coordinates.lng!!
                                            )
                                        )
                                        hmsLatLngList.add(
                                            com.huawei.hms.maps.model.LatLng(
                                                coordinates.lat!!,
                                                coordinates.lng!!
                                            )
                                        )
                                    }
                                }

                                // Polygons are built fresh on every tap from the stored
                                // coordinates, overwriting whatever the parsed beans held.
                                it.polygon = latLngList
                                it.hmsPolygon = hmsLatLngList
                            }

                            val currentCity = findCurrentCity(
                                location,
                                entertainerCities,
                                isGmsAvailable,
                                isHmsAvailable
                            )
                            // When no polygon contains the location, the user goes to travel-now
                            // instead of city details.
                            currentCity?.let { city ->
                                goToEntertainerCityDetails(city)
                            } ?: run {
                                goToTravelNow()
                            }

                        } else {
                            goToTravelNow()
                        }
                    } else {
                        goToTravelNow()
                    }
                }
            } else {
                goToTravelNow()
            }
        }
    }
    private fun updateUI() {
        // Runs in the fragment's lifecycleScope, not the view's, though the observer below is tied
        // to viewLifecycleOwner.
        lifecycleScope.launch {
            binding.headerLayout.sectionTitleText.text = requireArguments().getString(
                "FRAGMENT_TITLE", LanguageManager.getLanguageKey("EXPLORE_DEALS")
            )

            // The view-all link is always hidden for this section.
            binding.headerLayout.llViewAll.visibility = View.GONE


            val exploreDealsAdapter = HomeDealsAdapter().apply {
                // Every deal triggers the same location-based routing, whichever item was tapped.
                dealClick = { handleClick() }
            }

            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.topDealsRecyclerView.layoutManager = layoutManager
            binding.topDealsRecyclerView.adapter = exploreDealsAdapter

            homeDealsFragmentViewModel.exploreDealsModelList.observe(viewLifecycleOwner) {
                // Each emission resets to the loading card. A null emission returns here and
                // leaves that card showing with the list hidden.
                binding.errorCard.setLoading(true)
                binding.errorCard.visibility = View.VISIBLE
                binding.topDealsRecyclerView.visibility = View.GONE

                if (it == null)
                    return@observe

                homeDealsFragmentViewModel.isLoading.postValue(false)
                // Launched in the view's lifecycle scope, so the 1.5-second delay is cancelled if
                // the view is destroyed first, and the binding is not touched afterwards.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1500L)

                    binding.errorCard.setLoading(false)
                    binding.errorCard.visibility = View.GONE
                    binding.topDealsRecyclerView.visibility = View.VISIBLE

                    if (it.isNotEmpty()) {
                        // A non-empty list goes to the adapter only after the delay, when the card
                        // is hidden and the list shown.
                        exploreDealsAdapter.addData(it)
                    } else {
                        // Hide this fragment
                        parentFragmentManager
                            .beginTransaction().remove(this@ExploreHomeDealsFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
