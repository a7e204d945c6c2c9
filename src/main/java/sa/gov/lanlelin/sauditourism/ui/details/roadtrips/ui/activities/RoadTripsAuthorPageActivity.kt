/*
 * Shows a road-trip author's page: it reads the author and trip details from the launching intent,
 * asks the view model for the author's record by user id, and fills a scroll container with four
 * fragments once that record arrives. onCreate must read the extras before handleHeader and init
 * run, because init starts the request with userID and addFragments later reads the trip fields.
 * The header switches to a solid white style with a grey back arrow through the view model's
 * showHeader value, which the activity both writes and observes.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityRoadTripsAuthorPageBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorSocialFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDaysFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager

@AndroidEntryPoint(BaseActivity::class)
class RoadTripsAuthorPageActivity : Hilt_RoadTripsAuthorPageActivity() {
    private lateinit var binding: ActivityRoadTripsAuthorPageBinding
    /**
     * Only assigned when the "DATA" extra holds a RoadTrip. addFragments reads it, so a launch
     * without that extra throws UninitializedPropertyAccessException once author data arrives.
     */
    private lateinit var roadTripData: RoadTrip
    private lateinit var routeBody: RoadTripsDetailsBean.RouteBody
    private lateinit var scenarioId: String

    internal var userID: String = ""
    private var authorImage = ""
    private var authorName = ""
    private var authorTitle = ""

    internal val roadTripDetailsViewModel: RoadTripDetailsActivityViewModel by lazy {
        obtainViewModel(RoadTripDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing extra, and toString() on a null String? gives
        // the text "null". These fields therefore never stay empty because an extra is absent.
        userID = intent.getStringExtra("ROAD_TRIP_USER_ID").toString()
        authorImage =
            intent.getStringExtra("ROAD_TRIP_AUTHOR_IMAGE").toString()
        authorTitle =
            intent.getStringExtra("ROAD_TRIP_AUTHOR_BUSINESS").toString()
        authorName =
            intent.getStringExtra("ROAD_TRIP_AUTHOR_NAME").toString()
        scenarioId = intent.getStringExtra("ID").toString()
        // API 33 added the typed getSerializableExtra overload. Older versions use the untyped
        // call with a safe cast, so a value of another type leaves roadTripData unset.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "DATA",
                RoadTrip::class.java
            )?.apply {
                roadTripData = this
            }
        } else {
            (intent.getSerializableExtra("DATA") as? RoadTrip)?.apply {
                roadTripData = this
            }
        }
        // The !! makes onCreate throw NullPointerException if the converter returns null for the
        // ROUTE_BODY text.
        routeBody =
            Converters.getRouteBodyToJson(intent.getStringExtra("ROUTE_BODY").toString())!!

        // The binding must be inflated and set as content before handleHeader and init, which both
        // touch its views.
        binding = ActivityRoadTripsAuthorPageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.titleTV.text = authorName
        handleHeader()
        init()

    }

    private fun handleHeader() {
        // true means the page has scrolled past the threshold. In that case the header gets a
        // white background, a visible title row and a grey arrow tint. false restores the
        // transparent background and white arrow.
        roadTripDetailsViewModel.isShowHeader().observe(this) {
            var imageColor = 0
            if (it) {
                binding.headerContainer.setBackgroundResource(R.color.white)
                binding.headerTitleLayout.setVisibility(View.VISIBLE)
                imageColor = ContextCompat.getColor(this, R.color.solid_grey1)
            } else {
                binding.headerContainer.setBackgroundResource(R.color.transparent)
                binding.headerTitleLayout.setVisibility(View.GONE)
                imageColor = ContextCompat.getColor(this, R.color.white)
            }
            ImageViewCompat.setImageTintList(
                binding.backArrow,
                ColorStateList.valueOf(imageColor)
            )
        }

        // Show the solid header once the page has scrolled past 300dp
        binding.scrollMain.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val header = 300.getPx()
            // postValue hands the value to the observer above on the main thread, and it posts on
            // every scroll change. For example, if 300dp converts to 900px, scrollY 901 posts true
            // and 900 posts false.
            roadTripDetailsViewModel.showHeader.postValue(scrollY > header)
        }
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    private fun init() {
        // The request starts before the observer is attached. The error dialog below calls this
        // same method to retry.
        roadTripDetailsViewModel.getAuthorDetails(userID)
        roadTripDetailsViewModel.roadTripAuthorDetailsLiveData.observe(this) {
            handleObserversData(it)
        }
        binding.backArrow.setOnClickListener { finish() }
    }

    private fun handleObserversData(result: ApiResult<AuthorBean>) {
        // Any status other than these three is ignored.
        when (result.status) {
            ApiResult.Status.LOADING -> {
                binding.shimmeringLayout.setVisibility(View.VISIBLE)
                ShimmerManager.start()
            }
            ApiResult.Status.SUCCESS -> {
                binding.shimmeringLayout.setVisibility(View.GONE)
                binding.shimmeringLayout.stopShimmer()
                addFragments(result.data)
            }
            ApiResult.Status.ERROR -> {
                // The message is stored on the App instance. When the error or its message is
                // null, the stored text becomes "null".
                App.getInstance().currentErrorMessage = result.error?.message.toString()
                binding.shimmeringLayout.setVisibility(View.GONE)
                binding.shimmeringLayout.stopShimmer()
                // A null error is replaced with a bare Throwable so the dialog always receives
                // one. A positive answer repeats the request, and any other answer closes the
                // page.
                AlertManager.showErrorDialog(this, result.error ?: Throwable(), true) { positive ->
                    if (positive) {
                        roadTripDetailsViewModel.getAuthorDetails(userID)
                    } else {
                        finish()
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Null data adds nothing. Otherwise it builds the widgets in display order with indices 1 to
     * 4. The header fragment uses the intent's name, title and image rather than the fetched
     * record.
     */
    internal fun addFragments(data: AuthorBean?) {
        val fragments = mutableListOf<DetailsWidget>()
        data?.apply {

            RoadTripAuthorHeaderFragment.newInstance(
                authorName,
                authorTitle,
                authorImage
            ).apply {
                fragments.add(
                    DetailsWidget(
                        1,
                        this,
                        "RoadTripAuthorDetailsHeaderFragment"
                    )
                )
            }

            // users[0] requires at least one user and an element of type AuthorBean.User. An empty
            // list throws IndexOutOfBoundsException and another type throws ClassCastException.
            RoadTripAuthorSocialFragment.newInstance(
                (users[0] as AuthorBean.User).links
            ).apply {
                fragments.add(
                    DetailsWidget(
                        2,
                        this,
                        "RoadTripAuthorDetailsHeaderFragment"
                    )
                )
            }

            AboutFragment.newInstance(
                (users[0] as AuthorBean.User).about
                , true
            ).apply {
                fragments.add(
                    DetailsWidget(
                        3,
                        this,
                        "AboutFragment"
                    )
                )
            }

            // This fragment combines the intent-derived route body, scenario id and trip with the
            // fetched scenariosUser.
            RoadTripDetailsDaysFragment.newInstance(
                routeBody,
                scenarioId,
                roadTripData,
                true, scenariosUser,
                authorName
            ).apply {
                fragments.add(
                    DetailsWidget(
                        4,
                        this,
                        "RoadTripDetailsDaysFragment"
                    )
                )
            }

            populateDetailsWidgets(fragments)
        }
    }


    /**
     * Each widget is added to detailsContainerScroll with its index and tag, in list order.
     */
    private fun populateDetailsWidgets(data: List<DetailsWidget>) {
        data.forEach {
            GlobalFunctions.addFragment(
                this@RoadTripsAuthorPageActivity,
                it.index,
                it.fragment,
                it.fragmentId,
                binding.detailsContainerScroll
            )
        }
    }
}
