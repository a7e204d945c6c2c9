/*
 * Shows a searchable list of countries for visa regulations, with an optional banner card above
 * it. onCreate inflates the binding, sets up the static UI and the scroll listener, registers the
 * LiveData observers, and then asks the view model for the countries and the banner. The countries
 * result drives the progress component and builds a CountryAdapter, which the search field filters
 * while the empty layout is toggled. A banner click is routed by its link type to an event, city,
 * package or entertainer screen, or else the link is opened directly.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CountryAdapter
import sa.gov.lanlelin.sauditourism.beans.BannerBean
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityVisaRegulationCountryBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels.VisaRegulationCountryViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

open class VisaRegulationCountryActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same view model instance is kept across configuration
     * changes and its LiveData replays the latest result to the new observers.
     */
    private val visaRegulationCountryViewModel: VisaRegulationCountryViewModel by viewModels()

    private lateinit var binding: ActivityVisaRegulationCountryBinding
    private lateinit var countryAdapter: CountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisaRegulationCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        observe()
        // The observers are already registered, so the first LOADING, SUCCESS or ERROR state from
        // either request reaches the UI; the two requests are independent and may finish in any
        // order.
        visaRegulationCountryViewModel.getCountries()
        visaRegulationCountryViewModel.getVisaBanner()

        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.EVISA_APPLY_NOW,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.E_VISA_REGULATIONS_ACTIVITIES.value)
        )
    }

    private fun observe() {
        visaRegulationCountryViewModel.countries.observe(this) { countriesRes ->
            when (countriesRes.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressComponent.setLoading(false)
                    // A null data or response leaves the list and search untouched, while the
                    // loading indicator is still turned off.
                    countriesRes.data?.response?.let { countries ->
                        countryAdapter = CountryAdapter()
                        binding.rvCountries.vertical()
                        binding.rvCountries.adapter = countryAdapter
                        countryAdapter.addData(countries as ArrayList<CountryBean>)

                        // The search field is only enabled once countries have arrived, so typing
                        // can never reach an uninitialised countryAdapter.
                        binding.searchView.searchEditText.isEnabled = true
                        binding.searchView.searchEditText.doAfterTextChanged {
                            countryAdapter.filter.filter(binding.searchView.searchEditText.text.toString())
                        }
                        // The callback receives true when the filtered list has items; a search
                        // with no matches hides the list and shows the empty layout, and clearing
                        // the text restores the list.
                        countryAdapter.setEmpty { isNotEmpty ->
                            if (!isNotEmpty) {
                                binding.emptyLayout.visibility = View.VISIBLE
                                binding.rvCountries.visibility = View.GONE
                            } else {
                                binding.emptyLayout.visibility = View.GONE
                                binding.rvCountries.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    binding.progressComponent.setLoading(false)
                    AlertManager.showErrorDialog(
                        this,
                        countriesRes.error ?: Throwable(),
                        true
                    ) { isRetry ->
                        if (isRetry) {
                            visaRegulationCountryViewModel.getCountries()
                        } else {
                            finish()
                        }
                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }
                else -> {}
            }
        }
        visaRegulationCountryViewModel.banner.observe(this) { res ->
            when (res.status) {
                ApiResult.Status.SUCCESS -> {
                    res.data?.response?.let { banner ->
                        if (!banner.link.isNullOrEmpty()) {
                            binding.ccivVisaRegulations.visibility = View.VISIBLE
                            binding.ccivVisaRegulations.setTitle(banner.title)
                            binding.ccivVisaRegulations.setDescription(banner.description)
                            binding.ccivVisaRegulations.setCta(banner.ctaText)
                            binding.ccivVisaRegulations.setImage(banner.image)
                            binding.ccivVisaRegulations.setOnClickListener {
                                onBannerClick(banner, it)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun setupUI() {
        window.statusBarColor = resources.getColor(R.color.white, null)
        GlobalFunctions.addUIPadding(binding.header.root)
        binding.header.backArrow.setOnClickListener {
            onCountryViewClicked(this, it)
        }
        // The header title starts hidden and is revealed only by onMainScrollChanged.
        binding.header.titleTV.isVisible = false
        binding.header.titleTV.translate("EVISA_VISA_REGULATION")
        binding.tvVisaRegulations.translate("EVISA_VISA_REGULATION")
        binding.tvWhatsYourNationality.translate("EVISA_WHAT_IS_YOUR_NATIONALITY")
        binding.searchView.searchEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // The hint lookup runs inside lifecycleScope, so it is tied to this activity's lifecycle
        // rather than blocking setup.
        lifecycleScope.launch {
            binding.searchView.searchEditText.hint = LanguageManager.getLanguageKey("SEARCH_FOR_A_COUNTRY")
        }
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVISA_TRY_SEARCHING_FOR_SOMETHIMG_ELSE")
        binding.header.headerContainer.setBackgroundColor(resources.getColor(R.color.white, null))
        handleScroll()
    }

    private fun handleScroll() {
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ -> onMainScrollChanged(v) })
    }

    // The header title is shown only while the page title is scrolled out of view
    private fun onMainScrollChanged(v: View) {
        val scrollBounds = Rect()
        binding.mainScroll.getHitRect(scrollBounds)
        // getLocalVisibleRect returns true while any part of the page title is on screen, which
        // makes the header title INVISIBLE; once the title scrolls fully away it returns false and
        // the header title becomes VISIBLE.
        val height = binding.tvVisaRegulations.getLocalVisibleRect(scrollBounds)
        binding.header.titleTV.visibility = if (height) View.INVISIBLE else View.VISIBLE
    }

    private fun onBackArrowClick(view: View) {
        finish()
    }

    companion object {
        /** The header back arrow (also SettingsNavClickListener, index 2). */
        @JvmStatic
        fun onCountryViewClicked(activity: VisaRegulationCountryActivity, view: View) {
            // This static entry point is used by the back arrow listener in setupUI and simply
            // finishes the given activity.
            activity.onBackArrowClick(view)
        }

        /** The banner card (also VisaRegulationClickListener, kind 0). */
        @JvmStatic
        fun onBannerClick(banner: BannerBean, view: View?) {
            // The view argument is ignored; routing depends only on the banner's fields.
            onBannerClick(banner)
        }

        private fun onBannerClick(banner: BannerBean) {
            // Both sides of each comparison are lowercased, so a linkType differing only in letter
            // case from an enum value still matches; a null linkType matches no branch and falls
            // to the else case.
            val linkType = banner.linkType?.lowercase()
            val intent = when (linkType) {
                Enums.CarouselType.EVENT.value.lowercase() -> {
                    // The title is stored on the App instance before the details screen opens,
                    // with "N/A" used when the banner has no title.
                    App.instance.currentEventName = banner.title ?: "N/A"
                    Intent(App.instance.activity, EventDetailsActivity::class.java).apply {
                        putExtra("ID", banner.link)
                    }
                }

                Enums.CarouselType.CITY.value.lowercase() -> {
                    App.instance.currentDestinationName = banner.title ?: "N/A"
                    Intent(App.instance.activity, CityDetailsActivity::class.java).apply {
                        putExtra("CITY_ID", banner.link)
                        putExtra("FRAGMENT_TITLE", banner.title)
                    }
                }

                Enums.CarouselType.PACKAGE.value.lowercase() -> {
                    App.instance.currentPackageId = banner.link ?: "N/A"
                    // The package name is always recorded as "N/A" here, since the banner carries
                    // only an id in link.
                    App.instance.currentPackageName = "N/A"
                    Intent(App.instance.activity, PackageDetailsActivity::class.java).apply {
                        putExtra("ID", banner.link)
                    }
                }

                // Event-list and calendar banners do nothing when clicked: the early return skips
                // the startActivity call at the end.
                Enums.CarouselType.EVENT_LIST.value.lowercase() -> {
                    return
                }

                Enums.CarouselType.CALENDAR.value.lowercase() -> {
                    return
                }

                Enums.CarouselType.ENTERTAINER.value.lowercase() -> {
                    Intent(App.instance.activity, EntertainerTravelNowActivity::class.java).apply {
                        // The entertainer screen is started inside apply and the branch returns,
                        // so it is never started a second time by the final call.
                        App.instance.activity.startActivity(this)
                    }
                    return
                }

                else -> {
                    // Any other or missing link type hands the raw link and title to
                    // GlobalFunctions.openLink; title.toString() yields "null" when the title is
                    // absent.
                    GlobalFunctions.openLink(banner.link, banner.title.toString())
                    return
                }
            }
            // Reached only for the event, city and package branches, each of which builds an
            // intent from App.instance.activity instead of from this activity.
            App.instance.activity.startActivity(intent)

        }
    }
}
