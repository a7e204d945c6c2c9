/*
 * Shows the "about" tab of a city's details. The city arrives as JSON in the fragment arguments
 * and is decoded only after the view exists. onCreateView inflates the binding, and onViewCreated
 * then calls init. init hands the city to the tab view and builds a list of DetailsWidget entries
 * based on Play Services availability, feature flags, login and entertainer enrollment.
 * populateDetailsWidgets then adds each widget's fragment into the linear container.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabAboutBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.DiscoverDestinationsFragment
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CityDetailsTabAboutFragment : Hilt_CityDetailsTabAboutFragment() {
    /**
     * Backing field for the view binding; it stays null until onCreateView assigns it.
     */
    private var _binding: FragmentCityDetailsTabAboutBinding? = null
    /**
     * Non-null accessor; reading it before onCreateView has run throws a NullPointerException.
     */
    private val binding: FragmentCityDetailsTabAboutBinding
        get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(cityDetails: CityDetails) =
            CityDetailsTabAboutFragment().apply {
                // The serialized city is stored under the key "FRAGMENT_TITLE", and init reads
                // that same key, so the two must change together.
                arguments = Bundle().apply {
                    this.putString(
                        "FRAGMENT_TITLE",
                        Converters.setCityToJSon(cityDetails)
                    )
                }
            }
    }

    private fun init() {
        val detailsWidgetsList = ArrayList<DetailsWidget>()
        val citiesArg = requireArguments().getString("FRAGMENT_TITLE")
        // If the argument is missing, city is null and the whole let block is skipped, so no
        // widgets are added and the tab view is not given a city.
        val city = if (citiesArg != null) Converters.getCityObjectFromJson(citiesArg) else null
        city?.let {
            binding.cityTabView.setCityDetails(it)
            //Add explore map fragment
            if (GlobalFunctions.isGooglePlayServiceAvailable(requireContext()))
                // The map widget is added only when Google Play Services is available on the
                // device.
                detailsWidgetsList.add(
                    DetailsWidget(
                        index = 20,
                        fragment = CityDetailsExploreMapFragment.newInstance(it),
                        fragmentId = "CityDetailsExploreMapFragment"
                    )
                )

            // Both kinds of offer widget depend on the ENTERTAINER feature being enabled; when it
            // is off, neither is added.
            if (App.appfeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type)) {
                //Add offers fragment
                if (!it.entertainerOffer?.title.isNullOrEmpty() && App.preferenceManager.user?.profile?.entertainerEnrolled != true)
                    // This widget and the entertainer offers widget both use index 21, so when
                    // both are added they are passed the same index.
                    detailsWidgetsList.add(
                        DetailsWidget(
                            index = 21,
                            fragment = CityDetailsOffersFragment.newInstance(it),
                            fragmentId = "CityDetailsOffersFragment"
                        )
                    )
                //Add entertainer offers fragment
                if (App.preferenceManager.isLoggedIn) {
                    // Entertainer cities are kept in preferences as a JSON string; if it is
                    // absent, no entertainer widget is added.
                    val entCities = App.preferenceManager.entertainerCities
                    val entertainerCities =
                        if (entCities != null) Converters.getEntertainerCitiesFromJson(
                            entCities
                        ) else null
                    if (entertainerCities != null) {
                        val selectedCityList =
                            entertainerCities.filter { entertainerCityFilter -> entertainerCityFilter?.id == it.id }
                        if (selectedCityList.isNotEmpty())
                            // If the matching city has a null locationId, nothing is added.
                            selectedCityList[0]?.locationId?.let { locationId ->
                                detailsWidgetsList.add(
                                    DetailsWidget(
                                        index = 21,
                                        fragment = EntertainerOffersFragment.newInstance(
                                            title = "",
                                            locationId = locationId,
                                            cityId = it.id.toString(),
                                            cityName = it.title ?: "",
                                            isFlat = false
                                        ),
                                        fragmentId = "EntertainerOffersFragment"
                                    )
                                )
                            }
                    }
                }
            }
            //Add expandable details fragment
            detailsWidgetsList.add(
                DetailsWidget(
                    index = 22,
                    fragment = CityDetailsExpandableFragment.newInstance(it),
                    fragmentId = "CityDetailsExpandableFragment"
                )
            )
            // The expandable details, gallery and discover widgets (indices 22–24) are always
            // added once the city decodes. For example, with Play Services present and the feature
            // off, the list holds indices 20, 22, 23 and 24.
            detailsWidgetsList.add(
                DetailsWidget(
                    index = 23,
                    fragment = CityDetailsPhotoGalleryWidgetFragment.newInstance(it),
                    fragmentId = "CityDetailsPhotoGalleryFragment"
                )
            )
            detailsWidgetsList.add(
                DetailsWidget(
                    index = 24,
                    fragment = DiscoverDestinationsFragment.newInstance(cityDetails = it),
                    fragmentId = "DiscoverDestinationsFragment"
                )
            )
            // Widgets are added only after the whole list has been built.
            populateDetailsWidgets(detailsWidgetsList)
        }
    }

    private fun populateDetailsWidgets(list: MutableList<DetailsWidget>) {
        // Widgets are added in list order, and each one carries its own index and transaction key.
        list.forEach {
            GlobalFunctions.addFragment(
                activity = App.instance.activity,
                index = it.index,
                fragment = it.fragment,
                fragmentTransactionKey = it.fragmentId,
                parentView = binding.linearContainer
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCityDetailsTabAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after onCreateView has set the binding, which it depends on.
        init()
    }
}
