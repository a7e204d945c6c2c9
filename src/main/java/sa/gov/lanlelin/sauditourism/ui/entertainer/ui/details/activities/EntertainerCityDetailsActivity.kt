/*
 * Shows one city's rewards page. It reads the city id, name, location id and a deals flag from the
 * launching intent, asks the view model for the city's details, and builds the page from the
 * sections that come back. observe() turns loading, success and error results into progress, retry
 * dialogs or fragments; on success it sorts the sections by order and hands them to addFragments,
 * which maps known section keys to fragments and passes them to populateDetailsWidgets. A
 * coroutine keeps isFlat current from window layout updates, and the offer fragments take whatever
 * value it holds when the sections arrive. A scroll listener swaps the toolbar title in once the
 * page title leaves the screen.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EntertainerCityDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerCityDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersCategoriesFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments.EntertainerOffersFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerOnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerSearchActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments.EntertainerTravelNowCitiesFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.ExploreDealsFragment
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerCityDetailsActivity : Hilt_EntertainerCityDetailsActivity() {

    lateinit var binding: ActivityEntertainerCityDetailsBinding

    private var fromTravelNow: Boolean = false

    /**
     * Read only when fragments are built, so fragments already created keep the value they were
     * given; it stays false until the first layout update sets it.
     */
    var isFlat: Boolean = false

    val entertainerViewModel: EntertainerViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is missing, and that empty id is still sent to
     * the details request and to search.
     */
    var cityId = ""
    private var cityName = ""
    private var locationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerCityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cityId = intent.getStringExtra("CITY_ID") ?: ""
        cityName = intent.getStringExtra("NAME") ?: ""
        locationId = intent.getStringExtra("LOCATION_ID") ?: ""
        // True only when the caller set the ENTERTAINER_DEALS extra; it adds the deals fragment at
        // the top of the widget list.
        fromTravelNow = intent.getBooleanExtra("ENTERTAINER_DEALS", false)

        // Keep track of whether a foldable device is currently flat
        lifecycleScope.launch(Dispatchers.Main) {
            // stateIn with Eagerly and an empty WindowLayoutInfo gives the collector a starting
            // value at once; collection lasts as long as lifecycleScope.
            WindowInfoTracker.getOrCreate(this@EntertainerCityDetailsActivity).windowLayoutInfo(
                this@EntertainerCityDetailsActivity
            ).stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(
                listOf()
            )).collect { newLayoutInfo ->
                isFlat = DeviceStateUtil().getIsFlat(newLayoutInfo)
            }
        }

        initUI()
        observe()

        // Runs on every onCreate, so a recreated activity asks for the details again.
        entertainerViewModel.getEntertainerCityDetails(cityId)

        // Shows onboarding once: the preference is set right after launching it, so later visits
        // skip it, while the info button still opens it on demand.
        if(!App.preferenceManager.entertainerBoarding) {
            startActivity(Intent(this, EntertainerOnBoardingActivity::class.java))
            App.preferenceManager.entertainerBoarding = true
        }
    }

    /**
     * Expects sections already sorted by order (see observe). Example: with fromTravelNow true and
     * keys FEATURED_OFFERS (order 1), an unknown key (order 2) and OTHER_CITIES (order 3), the
     * list becomes deals (4), offers (1), cities (3), and the unknown section is dropped.
     */
    private fun addFragments(sections: java.util.ArrayList<EntertainerCityDetailsBean.Section>) {
        val widgets = ArrayList<DetailsWidget>()

        if(fromTravelNow) {
            // The deals widget always gets index 4 and comes first in the list, whatever the
            // section orders are.
            widgets.add(DetailsWidget(4, ExploreDealsFragment.newInstance(isFlat), "ExploreDealsFragment"))
        }

        for (section in sections) {
            val key = section.sectionKey

            widgets.add(when (key) {
                // Both entertainment and featured offers use the same offers fragment, told apart
                // only by the section title passed in.
                Constants.EntertainerDetailsSection.ENTERTAINMENT.sectionKey, Constants.EntertainerDetailsSection.FEATURED_OFFERS.sectionKey -> {
                    DetailsWidget(
                        section.order,
                        EntertainerOffersFragment.newInstance(
                            section.sectionTitle,
                            locationId,
                            cityId,
                            isFlat = isFlat
                        ),
                        "EntertainerOffersFragment"
                    )
                }
                Constants.EntertainerDetailsSection.BROWSE_BY_CATEGORY.sectionKey -> {
                    DetailsWidget(
                        section.order,
                        EntertainerOffersCategoriesFragment.newInstance(
                            section.sectionTitle,
                            locationId
                        ),
                        "EntertainerOffersCategoriesFragment"
                    )
                }
                // The true argument is passed for every other-cities section; the location id and
                // title come from this page and section.
                Constants.EntertainerDetailsSection.OTHER_CITIES.sectionKey -> {
                    DetailsWidget(
                        section.order,
                        EntertainerTravelNowCitiesFragment.newInstance(
                            true,
                            locationId = locationId,
                            title = section.sectionTitle
                        ),
                        "EntertainerTravelNowCitiesFragment"
                    )
                }
                else -> continue
            })
        }

        populateDetailsWidgets(widgets)
    }

    private fun handleScroll() {

        binding.mainScroll.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            onMainScrollChanged(v!!, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    // Shows the toolbar title only while the page title is scrolled out of view
    private fun onMainScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val windowVisibleDisplayFrame = Rect()
        binding.mainScroll.getHitRect(windowVisibleDisplayFrame)

        // getLocalVisibleRect fills the rect with the part of pageTitle on screen and returns
        // false only once none of it is visible, so the toolbar title appears only after the page
        // title has fully scrolled away.
        val titleVisible = binding.pageTitle.getLocalVisibleRect(windowVisibleDisplayFrame)

        binding.titleTV.visibility = if (titleVisible) View.GONE else View.VISIBLE
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)

        binding.backArrow.visibility = View.VISIBLE
        binding.infoButton.visibility = View.VISIBLE

        // The toolbar title and the page title get the same translated text with the city name
        // filled in.
        binding.titleTV.translateWithParams("ENTERTAINER_REWARDS_IN", cityName, true)
        binding.pageTitle.translateWithParams("ENTERTAINER_REWARDS_IN", cityName, true)

        binding.backArrow.setOnClickListener { onBackArrowClick(it) }

        binding.infoButton.setOnClickListener { onInfoButtonClick(it) }

        // With focus turned off, a tap doesn't bring up the keyboard; the click opens the search
        // screen instead, and the root listener does the same for taps on the rest of the bar.
        binding.searchView.searchEditText.isFocusable = false
        binding.searchView.searchEditText.setOnClickListener { onSearchEditClick(it) }
        binding.searchView.root.setOnClickListener { onSearchViewClick(it) }

        handleScroll()
    }

    private fun onBackArrowClick(v: View?) {
        finish()
    }

    private fun onInfoButtonClick(v: View?) {
        startActivity(Intent(this,EntertainerOnBoardingActivity::class.java))
    }

    private fun onSearchEditClick(v: View?) {
        openSearch()
    }

    private fun onSearchViewClick(v: View?) {
        openSearch()
    }

    private fun observe() {
        entertainerViewModel.getEntertainerCityDetailsLiveData().observe(this) {

            // The same retry dialog serves both failures: retry repeats the request with the same
            // cityId, and declining closes the page.
            when(it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    val sections = it.data?.response?.sections

                    // A success with null or empty sections counts as a failure and shows a dialog
                    // with a plain Throwable.
                    if (sections.isNullOrEmpty()) {
                        AlertManager.showErrorDialog(this,
                            Throwable(), true) { retry: Boolean ->
                            if (retry) {
                                entertainerViewModel.getEntertainerCityDetails(cityId)
                            } else {
                                finish()
                            }
                        }
                    } else {
                        // sortBy sorts the list in place and keeps equal orders in their received
                        // order, so the fragments are added in ascending section order.
                        if (sections.size > 1) {
                            sections.sortBy { item ->
                                item.order
                            }
                        }
                        addFragments(sections)
                    }
                }
                ApiResult.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // Falls back to a plain Throwable when the result carries no error.
                    AlertManager.showErrorDialog(this, it.error ?: Throwable(), true) { retry ->
                        if (retry) {
                            entertainerViewModel.getEntertainerCityDetails(cityId)
                        } else {
                            finish()
                        }
                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Passes the same location and city ids on, so the search screen works within this city.
     */
    private fun openSearch() {
        startActivity(
            Intent(this, EntertainerSearchActivity::class.java)
                .putExtra("LOCATION_ID", locationId)
                .putExtra("CITY_ID", cityId)
        )
    }

    private fun populateDetailsWidgets(detailsWidgets: List<DetailsWidget>) {
        // Widgets are added in list order: the deals widget first when present, then the sorted
        // sections, each with its index, fragment and tag.
        detailsWidgets.forEach { widget ->
            GlobalFunctions.addFragment(this, widget.index, widget.fragment, widget.fragmentId, binding.detailsContainerScroll)
        }
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackArrowClick(activity: EntertainerCityDetailsActivity, v: View?) {
            activity.onBackArrowClick(v)
        }

        /** The search field, which opens the search screen. */
        @JvmStatic
        fun onSearchEditClick(activity: EntertainerCityDetailsActivity, v: View?) {
            activity.onSearchEditClick(v)
        }
    }
}
