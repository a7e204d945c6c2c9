/*
 * Shows one section of the user's saved favorites, choosing how to load and draw it from a type
 * string in the launching intent. onCreate reads that type and a JSON list of FavoriteModel
 * entries, then init sets the titles, logs the screen and branches. Road trips, see-and-do
 * attractions, packages and events each turn the favorites into ids, observe a view model's
 * LiveData and request the full records. Any other type builds cards straight from each favorite's
 * stored JSON, with no request. Each loading branch uses the same LOADING/SUCCESS/ERROR handling,
 * where the error dialog either retries the same request or closes the screen, and a scroll
 * listener toggles a compact header by whether the intro subtitle is still on screen.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.AttractionsAdapter
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopAttractionsAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityMyFavoritesDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.PackagesRequestBody
import sa.gov.lanlelin.sauditourism.model.RoadTripsRequestBody
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel.EventDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.PackagesFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * The annotation names BaseActivity as the base that Hilt builds Hilt_MyFavoritesDetailsActivity
 * on, and that class performs injection for this activity.
 */
@AndroidEntryPoint(BaseActivity::class)
class MyFavoritesDetailsActivity : Hilt_MyFavoritesDetailsActivity() {
    /**
     * Raw FAVORITE_TYPE extra. A missing extra becomes the string "null" through toString, and
     * that value reaches the fallback branches in init.
     */
    private lateinit var type: String
    /**
     * Activity-scoped view models, created lazily on first access. Only the one that matches type
     * is ever touched by init.
     */
    private val roadTripsViewModel by viewModels<RoadTripsFragmentViewModel>()
    /**
     * Decoded in onCreate before init runs. init reads data[0], so the list must hold at least one
     * entry, or an IndexOutOfBoundsException is thrown.
     */
    private lateinit var data: List<FavoriteModel>
    private lateinit var binding: ActivityMyFavoritesDetailsBinding
    private val seeAndDoViewModel by viewModels<SeeAndDoViewModel>()
    private val eventDetailsActivityViewModel: EventDetailsActivityViewModel by viewModels()
    private val packagesFragmentViewModel by viewModels<PackagesFragmentViewModel>()

    /**
     * Must run after binding, type and data are assigned in onCreate.
     */
    private fun init() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addBottomMargin(binding.favoritesRecyclerView)
        binding.backArrow.setOnClickListener { onBackArrowClicked(this, it) }
        binding.favoritesRecyclerView.grid2Span()
        // This block decides only the titles, and it matches case exactly. The loading branches
        // below compare lowercased strings, so a type that differs only in case gets the else
        // title here but still loads through the matching branch below.
        when (type) {
            "SeeDo" -> {
                // A null or empty section title falls back to the translated default label.
                // Otherwise the stored title goes to both the compact header and the intro layout.
                data[0].sectionTitle.let {
                    if (it.isNullOrEmpty()) {
                        binding.titleTV.translate("SEE_AND_DO")
                        binding.introLayout.pageTitle.translate("SEE_AND_DO")
                    } else {
                        binding.titleTV.text = it
                        binding.introLayout.pageTitle.text = data[0].sectionTitle
                    }
                }
            }

            "Packages" -> {
                data[0].sectionTitle.let {
                    if (it.isNullOrEmpty()) {
                        binding.titleTV.translate("PACKAGES")
                        binding.introLayout.pageTitle.translate("PACKAGES")
                    } else {
                        binding.titleTV.text = it
                        binding.introLayout.pageTitle.text = data[0].sectionTitle
                    }
                }
            }

            "FestivalsEvents" -> {
                data[0].sectionTitle.let {
                    if (it.isNullOrEmpty()) {
                        binding.titleTV.translate("EVENTS")
                        binding.introLayout.pageTitle.translate("EVENTS")
                    } else {
                        binding.titleTV.text = it
                        binding.introLayout.pageTitle.text = data[0].sectionTitle
                    }
                }
            }

            "Roadtrips" -> {
                data[0].sectionTitle.let {
                    if (it.isNullOrEmpty()) {
                        binding.titleTV.translate("ROAD_TRIPS")
                        binding.introLayout.pageTitle.translate("ROAD_TRIPS")
                    } else {
                        binding.titleTV.text = it
                        binding.introLayout.pageTitle.text = data[0].sectionTitle
                    }
                }
            }

            else -> {
                // Types without a request show the stored section title and count favorites at
                // once from data.size, because no later SUCCESS updates these subtitles.
                binding.titleTV.text = data[0].sectionTitle
                binding.introLayout.pageTitle.text = data[0].sectionTitle
                binding.introLayout.pageSubtitle.translateWithNumber(
                    "FAVORITE",
                    "FAVORITES",
                    data.size,
                    false,
                    true
                )
                binding.subTitleTV.translateWithNumber(
                    "FAVORITE",
                    "FAVORITE",
                    data.size,
                    false,
                    true
                )
            }
        }

        // The screen name joins the first favorite's section title into the template, e.g. "my
        // favorites:Beaches". A null title appears as "null".
        AnalyticsManager.trackScreen(
            screenPair = Pair(
                "side menu",
                "my favorites:${data[0].sectionTitle}"
            )
        )

        if (type.lowercase(Locale.ROOT) == "Roadtrips".lowercase(Locale.ROOT)) {
            val roadtripRequestBody = arrayListOf<String>()
            data.forEach {
                // Each favorite's stored data is parsed. When it parses, its scenarioId becomes
                // the request id. Otherwise favId is used with any "roadtrip_" prefix stripped,
                // e.g. "roadtrip_42" becomes "42".
                val roadTripFavModel = Converters.getFavoritesFromJson(it.data.toString())
                // add returns true, so the run block executes only when parsing gives null. Inside
                // run, it is the FavoriteModel from forEach.
                roadTripFavModel?.let {
                    roadtripRequestBody.add(roadTripFavModel.scenarioId.toString())
                } ?: run {
                    val id = if (it.favId.startsWith("roadtrip_")) {
                        it.favId.removePrefix("roadtrip_")
                    } else {
                        it.favId
                    }
                    roadtripRequestBody.add(id)
                }
            }

            // The ids go in the request body with a limit of 100 and the locale from preferences.
            // The observer attached next still gets the result, because LiveData replays its
            // latest value to a new observer.
            roadTripsViewModel.getFilteredRoadTrips(
                apiUrl = "roadtrip?locale=${App.preferenceManager.language}",
                limit = 100,
                body = RoadTripsRequestBody(
                    scenario_ids = roadtripRequestBody
                )
            )

            roadTripsViewModel.viewAllRoadTrip.observe(this@MyFavoritesDetailsActivity) {
                when (it.status) {
                    ApiResult.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // A new adapter is built for every SUCCESS emission. Card width is the
                        // screen width divided by 2.3 and truncated, e.g. 1080 / 2.3 = 469.56
                        // gives 469.
                        val adapter = RoadTripsAdapter(
                            (GlobalFunctions.getScreenWidth(this@MyFavoritesDetailsActivity) / 2.3).toInt(),
                            this@MyFavoritesDetailsActivity
                        )
                        // Null data leaves the adapter empty, and both subtitles count 0.
                        it.data?.let {
                            adapter.addData(it)
                        }
                        binding.favoritesRecyclerView.adapter = adapter

                        binding.introLayout.pageSubtitle.translateWithNumber(
                            "FAVORITE",
                            "FAVORITES",
                            it.data?.size ?: 0,
                            false,
                            true
                        )
                        binding.subTitleTV.translateWithNumber(
                            "FAVORITE",
                            "FAVORITE",
                            it.data?.size ?: 0,
                            false,
                            true
                        )

                    }

                    ApiResult.Status.ERROR -> {
                        // The message is stored on the App instance before the dialog. A null
                        // error stores "null", and the dialog receives a bare Throwable.
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        binding.progressBar.visibility = View.GONE
                        AlertManager.showErrorDialog(
                            App.instance.activity,
                            it.error ?: Throwable(),
                            true
                        ) {
                            // true repeats the request with the same ids, which sends a new
                            // LOADING then SUCCESS or ERROR through this same observer. false
                            // closes the screen.
                            if (it) {
                                roadTripsViewModel.getFilteredRoadTrips(
                                    apiUrl = "roadtrip?locale=${App.preferenceManager.language}",
                                    limit = 100,
                                    body = RoadTripsRequestBody(
                                        scenario_ids = roadtripRequestBody
                                    )
                                )
                            } else {
                                finish()
                            }
                        }
                    }

                    ApiResult.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

        } else if ("SeeDo".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)) {
            // Attraction favorites use favId unchanged. The ids are sent comma-joined, e.g.
            // ["a","b"] becomes "a,b".
            val adapter = AttractionsAdapter(null, this)
            binding.favoritesRecyclerView.adapter = adapter
            val attractionIds = mutableListOf<String>()
            data.forEach {
                attractionIds.add(it.favId)
            }
            // The observer is attached before getAttractions is called at the end of this branch.
            seeAndDoViewModel.getAttractionsLiveData().observe(this@MyFavoritesDetailsActivity) {
                when (it.status) {

                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        binding.progressBar.visibility = View.GONE
                        AlertManager.showErrorDialog(
                            App.instance.activity, it.error ?: Throwable(), true
                        ) { it2 ->
                            if (it2) {
                                seeAndDoViewModel.getAttractions(
                                    App.preferenceManager.language,
                                    favIds = attractionIds.joinToString(",")
                                )
                            } else {
                                finish()
                            }
                        }
                    }

                    ApiResult.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    ApiResult.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // Results are ordered by their featured value before display. The
                        // subtitles count it.data, which has the same size as the sorted list.
                        val attractions = it.data?.sortedBy { it.featured }
                        adapter.addData(attractions)

                        binding.introLayout.pageSubtitle.translateWithNumber(
                            "FAVORITE",
                            "FAVORITES",
                            it.data?.size ?: 0,
                            false,
                            true
                        )
                        binding.subTitleTV.translateWithNumber(
                            "FAVORITE",
                            "FAVORITE",
                            it.data?.size ?: 0,
                            false,
                            true
                        )
                    }

                    else -> {}
                }
            }
            seeAndDoViewModel.getAttractions(
                App.preferenceManager.language, favIds = attractionIds.joinToString(",")
            )
            // Tapping a card opens attraction details, with the attraction id passed under the
            // FRAGMENT_TITLE key.
            adapter.attractionClick = {
                val intent =
                    Intent(this@MyFavoritesDetailsActivity, AttractionDetailsActivity::class.java)
                intent.putExtra("FRAGMENT_TITLE", it.id)
                startActivity(intent)
            }
        } else if ("Packages".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)) {
            // Package favorites may store ids as "experienceId=7". The prefix is removed so that 7
            // is sent, and ids without the prefix pass through unchanged.
            val experienceIds = arrayListOf<String>()
            data.forEach {
                val id = if (it.favId.startsWith("experienceId=")) {
                    it.favId.removePrefix("experienceId=")
                } else {
                    it.favId
                }
                experienceIds.add(id)
            }
            val adapter = TopPackagesAdapter(null, this)
            // Packages replace the two-column grid set in init with a vertical list.
            binding.favoritesRecyclerView.vertical()
            binding.favoritesRecyclerView.adapter = adapter
            packagesFragmentViewModel.packagesLiveData.observe(this@MyFavoritesDetailsActivity) {
                when (it.status) {

                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        binding.progressBar.visibility = View.GONE
                        AlertManager.showErrorDialog(
                            App.instance.activity, it.error ?: Throwable(), true
                        ) { it2 ->
                            if (it2) {
                                packagesFragmentViewModel.getPackagesByExperienceIds(
                                    PackagesRequestBody(experience_ids = experienceIds)
                                )
                            } else {
                                finish()
                            }
                        }
                    }

                    ApiResult.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    ApiResult.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // The cast requires SUCCESS data to be a non-null ArrayList, and null
                        // fails here. After the cast, it.data.size below is read without a null
                        // check.
                        adapter.addData(it.data as ArrayList<TopPackage>)
                        binding.introLayout.pageSubtitle.translateWithNumber(
                            "FAVORITE",
                            "FAVORITES",
                            it.data.size,
                            false,
                            true
                        )
                        binding.subTitleTV.translateWithNumber(
                            "FAVORITE",
                            "FAVORITE",
                            it.data.size,
                            false,
                            true
                        )

                    }

                    else -> {}
                }
            }

            val request = PackagesRequestBody(
                experience_ids = experienceIds
            )
            packagesFragmentViewModel.getPackagesByExperienceIds(request)
        } else if ("FestivalsEvents".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)) {
            // Events keep the grid from init. The adapter is attached only on SUCCESS, so the list
            // shows nothing while loading or after an error.
            val adapter = TopCalenderAdapter(null)

            val eventIds = mutableListOf<String>()
            data.forEach {
                eventIds.add(it.favId)
            }
            eventDetailsActivityViewModel.eventDetailsLiveData.observe(this@MyFavoritesDetailsActivity) {
                when (it.status) {

                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        binding.progressBar.visibility = View.GONE
                        AlertManager.showErrorDialog(
                            App.instance.activity, it.error ?: Throwable(), true
                        ) { it2 ->
                            if (it2) {
                                eventDetailsActivityViewModel.getEventDetails(
                                    id = eventIds.joinToString(",")
                                )
                            } else {
                                finish()
                            }
                        }
                    }

                    ApiResult.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    ApiResult.Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        binding.favoritesRecyclerView.adapter = adapter
                        // As with packages, SUCCESS data must be a non-null ArrayList of Events
                        // for this cast.
                        adapter.addData(it.data as ArrayList<Events>)
                        binding.introLayout.pageSubtitle.translateWithNumber(
                            "FAVORITE",
                            "FAVORITES",
                            it.data.size,
                            false,
                            true
                        )
                        binding.subTitleTV.translateWithNumber(
                            "FAVORITE",
                            "FAVORITE",
                            it.data.size,
                            false,
                            true
                        )
                    }

                    else -> {}
                }
            }
            // All event ids travel in one comma-joined id argument.
            eventDetailsActivityViewModel.getEventDetails(id = eventIds.joinToString(","))
        } else {
            val adapter = TopAttractionsAdapter(null, this)
            binding.favoritesRecyclerView.adapter = adapter
            // Links starting with "http" open as they are. Other links are treated as paths and
            // prefixed with the SERVER_URL environment variable. The web view is titled with the
            // card title or, when that is null or empty, its categories.
            adapter.attractionClick = {
                val link = it.path.toString()
                val fixedLink = if (link.startsWith("http")) {
                    link
                } else {
                    App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL) + link
                }
                val intent = Intent(this@MyFavoritesDetailsActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "WEB_TITLE",
                    if (it.title.isNullOrEmpty()) it.categories else it.title
                )
                intent.putExtra("EXTERNAL_LINK", fixedLink)
                startActivity(intent)
            }
            // Cards come straight from each favorite's stored JSON, with no request. Entries whose
            // JSON does not parse are skipped.
            val topAttractions = mutableListOf<AttractionModel>()
            data.forEach {
                val favData = Converters.getFavoritesFromJson(it.data.toString())
                favData?.let {
                    // id falls back to url when favId is null or empty. path and link both fall
                    // back to url when path is null, so each card gets a link string, which may be
                    // "null" when url is also null.
                    val id = if (favData.favId.isNullOrEmpty()) {
                        favData.url.toString()
                    } else {
                        favData.favId.toString()
                    }
                    val title = favData.title
                    val cardImage = favData.cardImage
                    val path = if (favData.path == null) {
                        favData.url.toString()
                    } else {
                        favData.path
                    }
                    val categories = favData.favCategory.toString()
                    val url = if (favData.path == null) {
                        favData.url.toString()
                    } else {
                        favData.path
                    }
                    topAttractions.add(
                        AttractionModel(
                            id = id,
                            link = url,
                            image = cardImage,
                            path = path,
                            title = title,
                            favId = id,
                            categories = categories
                        )
                    )
                }
            }
            // The adapter receives the cards at once. The subtitles were already set from
            // data.size, so they count skipped entries too.
            adapter.addData(topAttractions)
        }

        // Show the compact header once the intro subtitle scrolls out of view
        binding.mainScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            // getLocalVisibleRect returns true while any part of the intro subtitle is on screen.
            // In that case the compact title stays hidden, and once the subtitle scrolls off, the
            // compact title and subtitle appear.
            binding.mainScroll.getHitRect(scrollBounds)
            if (binding.introLayout.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
                expandHeader()
            } else {
                collapseHeader()
            }
        }

    }

    /**
     * Shows the compact title and subtitle. It is used when the intro subtitle has scrolled out of
     * view.
     */
    private fun collapseHeader() {
        binding.titleTV.visibility = View.VISIBLE
        binding.subTitleTV.visibility = View.VISIBLE
    }

    /**
     * Hides the compact title and subtitle, leaving the intro layout as the visible heading. This
     * is also the starting state set in onCreate.
     */
    private fun expandHeader() {
        binding.titleTV.visibility = View.GONE
        binding.subTitleTV.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before expandHeader and init touch its views.
        binding = ActivityMyFavoritesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra("FAVORITE_TYPE").toString()
        // Favorites arrive as a JSON string, and a missing extra is passed as "null". The
        // unchecked cast assumes the converter returns a list.
        data = Converters.getFavoriteModelFromJson(
            favoriteModels = intent.getStringExtra("FAVORITE_DATA")
                .toString()
        ) as List<FavoriteModel>
        // Starts with the compact header hidden, matching the top of the scroll where the intro
        // subtitle is visible.
        expandHeader()
        init()
    }

    companion object {
        /** The back arrow. The caller receives RESULT_OK on back-arrow exit. */
        @JvmStatic
        fun onBackArrowClicked(activity: MyFavoritesDetailsActivity, view: View?) {
            // setResult is called before finish so the caller receives the result.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
