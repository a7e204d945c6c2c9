/*
 * Shows the details screen for one attraction: title, image, a description with a read-more
 * toggle, nearby locations, and a carousel of cached top attractions that leaves out the current
 * one. Data comes from one of three sources: a JSON string argument parsed on the spot, or a
 * lookup by id or by path. Lookups go through the SeeAndDoViewModel's details LiveData, which
 * addLiveObserver watches; its success branch calls populateData. populateData stores the id and
 * favorite id that the retry path, checkFavorite and handleFav read later. The heart icon's tint
 * follows the header background, which the scroll listener switches between white and transparent,
 * and a "SeeDo" broadcast, registered from onViewCreated to onDestroyView, re-reads the favorite
 * state. The FROM_ACTIVITY argument decides whether navigation goes through
 * MainActivityViewModel's nav graph or starts a separate activity.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.LocationsAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopAttractionsAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentAttractionDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.setMaxLength
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

/**
 * The annotation names BaseAnimatedFragment as the class that the Hilt_ base extends, which is
 * where the performPostAnimationOperations hook below comes from.
 */
@AndroidEntryPoint(BaseAnimatedFragment::class)
class AttractionDetailsFragment : Hilt_AttractionDetailsFragment() {
    /**
     * Assigned in onCreateView; every method that touches views relies on it, so none may run
     * before inflation.
     */
    private lateinit var binding: FragmentAttractionDetailsBinding
    /**
     * Local favorite state: it is flipped as soon as the user taps, then overwritten whenever a
     * FavoriteManager.checkFavorite callback arrives.
     */
    var isFavorite = false
    /**
     * init sets this from the FRAGMENT_TITLE argument and populateData replaces it with bean.id.
     * While it is empty, a retry falls back to PATH and the top-attractions filter excludes
     * nothing.
     */
    var attractionId: String = ""
    /**
     * Comes from bean.favId; while it is empty, tapping the heart only changes the icon and sends
     * neither an update nor a broadcast.
     */
    var attractionFavID: String = ""

    /**
     * Lazy, so requireActivity is only called after the fragment is attached; it is obtained
     * against the activity and is used for navigation and header state.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Also obtained against the activity; its attractionDetails value is reset in init before each
     * new lookup.
     */
    internal val seeAndDoViewModel: SeeAndDoViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            SeeAndDoViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container because the fragment manager adds it.
        binding = FragmentAttractionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Attaches the details observer when the post-animation hook runs and no loading argument
     * was given.
     */
    override fun performPostAnimationOperations() {
        // When FRAGMENT_TITLE or PATH is given, init has already attached the observer, so
        // skipping here keeps a second observer off the same LiveData. With no argument at all,
        // the observer receives whatever value the view model currently holds.
        if (requireArguments().getString("API_URL") == null &&
            requireArguments().getString("FRAGMENT_TITLE") == null &&
            requireArguments().getString("PATH") == null
        ) addLiveObserver()
    }

    /**
     * Any "SeeDo" notification, including the one handleFav posts from this same fragment,
     * triggers a fresh favorite lookup.
     */
    private val updateAttractionDetailsHandler = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkFavorite()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removal pairs with the registration in onViewCreated, so the receiver does not call
        // favImage on a destroyed view.
        NotificationCenter.removeObserver(requireContext(), updateAttractionDetailsHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Registered per view instance, and keyed by the same "SeeDo" name that handleFav posts.
        NotificationCenter.addObserver(
            requireContext(),
            "SeeDo",
            updateAttractionDetailsHandler
        )
        addOnHeaderScrollListener()
    }

    /**
     * Inside the nav graph, the city screen receives CITY_ID and FRAGMENT_TITLE as a map; from a
     * standalone activity, the same values go in as Intent extras.
     */
    private fun gotoCityDetails(bean: AttractionDetailsBean) {
        if (!requireArguments().getBoolean("FROM_ACTIVITY")) {
            mainActivityViewModel.navigateTo(
                R.id.nav_view_city_details,
                hashMapOf("CITY_ID" to bean.cityId, "FRAGMENT_TITLE" to bean.city)
            )
        } else {
            // The city name is stored on App before the activity starts, where other screens can
            // read it.
            App.instance.currentDestinationName = bean.city
            val intent = Intent(activity, CityDetailsActivity::class.java)
            intent.putExtra("FRAGMENT_TITLE", bean.city)
            intent.putExtra("CITY_ID", bean.cityId)
            startActivity(intent)
        }
    }

    private fun addLiveObserver() {
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view. LOADING
        // shows the shimmer, ERROR offers a retry, and SUCCESS renders the data.
        seeAndDoViewModel.getAttractionDetailsLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.mainScroll.visibility = View.GONE
                    binding.shimmeringLayout.visibility = View.VISIBLE
                    binding.shimmeringLayout.startShimmer()
                }

                ApiResult.Status.ERROR -> {
                    // A null error or message becomes the literal text "null" through toString.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.mainScroll.visibility = View.GONE
                    binding.shimmeringLayout.stopShimmer()
                    // The callback receives whether the user chose to refresh; any other answer
                    // leaves the screen through goBack.
                    AlertManager.showErrorDialog(
                        App.instance.activity, it.error ?: Throwable(), true
                    ) { isRefresh ->
                        if (isRefresh) {
                            // Retry refetches by attractionId, which holds the FRAGMENT_TITLE
                            // argument or the id of the last populated bean; without one, by PATH.
                            val path = requireArguments().getString("PATH")
                            if (attractionId.isEmpty() && path != null)
                                seeAndDoViewModel.getAttractionDetailsByPath(path)
                            else
                                seeAndDoViewModel.getAttractionDetails(attractionId)
                        } else
                            goBack()
                    }
                }

                ApiResult.Status.SUCCESS -> {
                    binding.mainScroll.visibility = View.VISIBLE
                    binding.shimmeringLayout.visibility = View.GONE
                    binding.shimmeringLayout.stopShimmer()
                    // A successful answer without a response body is treated as a failure whose
                    // dialog can only go back.
                    if (it.data?.response != null) {
                        populateData(it.data.response)
                    } else {
                        AlertManager.showErrorDialog(App.instance.activity, Throwable()) {
                            goBack()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun addOnHeaderScrollListener() {
        // The header turns opaque once the content is scrolled past 200dp
        binding.mainScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > getPx(200)) {
                binding.headerContainer
                    .setBackgroundResource(R.color.white)
                binding.headerTitleLayout
                    .visibility = View.VISIBLE
                ImageViewCompat.setImageTintList(
                    binding.backArrow, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.solid_grey1
                        )
                    )
                )
            } else {
                binding.headerContainer
                    .setBackgroundResource(R.color.transparent)
                binding.headerTitleLayout
                    .visibility = View.GONE
                ImageViewCompat.setImageTintList(
                    binding.backArrow, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                )
            }
            // Runs on every scroll change because the heart's tint depends on the header
            // background set just above.
            favImage()
        }
        // Padding is applied once, when the listener is installed.
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    /**
     * The lookup is asynchronous: isFavorite and the icon change only when the callback fires,
     * using whatever attractionFavID holds at call time.
     */
    private fun checkFavorite() {
        FavoriteManager.checkFavorite(attractionFavID) {
            isFavorite = it
            favImage()
        }
    }

    /**
     * Example: with a white header and isFavorite true, the heart is filled and tinted blue; with
     * a transparent header it is always tinted white, whether filled or not.
     */
    private fun favImage() {
        if (isFavorite) binding.favoriteImage.setImageResource(R.drawable.favorite_heart_filled)
        else binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
        // The header's current color tells which scroll state applies: white means scrolled past
        // the threshold.
        if ((binding.headerContainer.background as ColorDrawable).color == resources.getColor(R.color.white, null)) {
            ImageViewCompat.setImageTintList(
                binding.favoriteImage,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isFavorite) R.color.blue_theme_base else
                            R.color.solid_grey1
                    )
                )
            )
        } else {
            ImageViewCompat.setImageTintList(
                binding.favoriteImage,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            )
        }
    }

    private fun getCachedTopAttractions() {
        val attractionWidth =
            (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
        val adapter =
            TopAttractionsAdapter(attractionWidth)
        binding.attractionsRecyclerView
            .adapter = adapter
        binding.attractionsRecyclerView
            .horizontal()
        // A tapped card opens another details screen with its id under FRAGMENT_TITLE, so that
        // screen loads by id.
        adapter.attractionClick = { attraction: AttractionModel ->
            if (!requireArguments().getBoolean("FROM_ACTIVITY")) {
                mainActivityViewModel.navigateTo(
                    R.id.nav_attraction_details,
                    hashMapOf<String, Any?>().apply {
                        put("FRAGMENT_TITLE", attraction.id)
                    })
            } else {
                val intent = Intent(
                    activity,
                    AttractionDetailsActivity::class.java
                )
                intent.putExtra("FRAGMENT_TITLE", attraction.id)
                startActivity(intent)
            }
        }
        // The database-backed LiveData delivers the list. Loading and errors hide the whole
        // section, and so does a null or empty list.
        seeAndDoViewModel.listenTopAttractionFromDB()
            .observe(viewLifecycleOwner) { list: ApiResult<ArrayList<AttractionModel>?> ->
                when (list.status) {
                    ApiResult.Status.LOADING -> {
                        binding.moreAttractionLayout.visibility = View.GONE
                    }

                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = list.error?.message.toString()
                        binding.moreAttractionLayout.visibility = View.GONE
                    }

                    ApiResult.Status.SUCCESS -> {
                        list.data?.let {
                            if (it.isEmpty()) {
                                binding.moreAttractionLayout.visibility = View.GONE
                            } else {
                                binding.moreAttractionLayout.visibility = View.VISIBLE
                                // The current attraction is removed by id; for example, if the
                                // list holds A, B and C and this screen shows B, the adapter gets
                                // A and C.
                                adapter.addData(
                                    it.filter { attr ->
                                        attr.id != attractionId
                                    }.toMutableList())
                            }
                        } ?: kotlin.run {
                            binding.moreAttractionLayout.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            }
        activity?.runOnUiThread {
            // The database read runs on the IO dispatcher, and its result returns through the
            // LiveData observed above.
            lifecycleScope.launch(Dispatchers.IO) {
                seeAndDoViewModel.getTopAttractionsFromDB()
            }
        }
    }

    /**
     * Without an activity to finish, TAG is copied into the previous back-stack entry's arguments
     * (defaulting to the trending type) before the back press, so the previous screen can read it.
     */
    internal fun goBack() {
        if (requireArguments().getBoolean("FROM_ACTIVITY")) {
            requireActivity().finish()
        } else {
            findNavController().previousBackStackEntry?.arguments?.putString(
                "TAG", requireArguments().getString(
                    "TAG", Enums.AttractionTypes.TRENDING.type
                )
            )
            App.instance.activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The heart's click flips the state first; becoming a favorite plays the Lottie animation,
     * whose last argument says whether the header is not white, while removing a favorite just
     * redraws the icon.
     */
    private fun handleFav() {
        binding.favoriteImage.setOnClickListener {
            isFavorite = !isFavorite
            if (isFavorite) binding.favoriteLottie.setFavorite(
                isFavorite, true, binding.favoriteImage,
                (binding.headerContainer.background as ColorDrawable).color != resources.getColor(
                    R.color.white, null
                )
            )
            else
                favImage()
            if (attractionFavID.isNotEmpty()) {
                // The update's callback is empty, and the broadcast that follows makes this
                // fragment's own receiver re-check the stored state.
                FavoriteManager.updateFavorite(
                    attractionFavID, Constants.FavoriteType.SeeDo,
                    isFavorite
                ) { }
                NotificationCenter.postNotification(
                    requireContext(),
                    "SeeDo",
                    null
                )
            }
        }
    }

    private fun init() {
        // The activity's shared header is hidden because this screen draws its own.
        mainActivityViewModel.header.postValue(
            HeaderStateModel(
                headerState = Enums.HeaderState.INVISIBLE
            )
        )
        binding.headerLayoutAttraction
            .nextArrow.visibility = View.GONE
        binding.headerLayoutAttraction
            .viewAllText.visibility = View.GONE
        binding.headerLayoutLocation
            .nextArrow.visibility = View.GONE
        binding.headerLayoutLocation
            .nextArrow.visibility = View.GONE

        binding.headerLayoutAttraction.sectionTitleText
            .translate("MORE_ATTRACTIONS")
        binding.headerLayoutLocation.sectionTitleText
            .translate("IN_THIS_AREA")
        // The heart is shown or hidden according to the ADD_TO_FAVORITE feature switch.
        binding.favoriteImage.isFeature(
            AppFeatures.ADD_TO_FAVORITE_FEAT
        )
        GlobalFunctions.addUIMargin(binding.mainScroll)
        handleFav()

        // An API_URL argument holds the attraction as JSON, which is rendered without a network
        // call; if parsing yields null, nothing is shown.
        requireArguments().getString(
            "API_URL"
        )?.let {
            binding.shimmeringLayout.visibility
            binding.shimmeringLayout.startShimmer()
            Converters.getAttractionsDetailsBeanFromJson(it)?.let { bean ->
                populateData(bean)
            }
        }
        // Lookup by id: the observer is attached before the request so that its result is
        // delivered here.
        requireArguments().getString(
            "FRAGMENT_TITLE"
        )?.let { fragmentTitle ->
            attractionId = fragmentTitle
            binding.shimmeringLayout.visibility
            binding.shimmeringLayout.startShimmer()
            // The previous attraction's answer is dropped first, so it doesn't reach this screen.
            seeAndDoViewModel.attractionDetails.value = ApiResult.loading()
            addLiveObserver()
            seeAndDoViewModel.getAttractionDetails(fragmentTitle)
        }
        // Lookup by path; attractionId stays empty until the response arrives, which makes a retry
        // request by path again.
        requireArguments().getString("PATH")
            ?.let { fragmentPath ->
                binding.shimmeringLayout.visibility
                binding.shimmeringLayout.startShimmer()
                seeAndDoViewModel.attractionDetails.value = ApiResult.loading()
                addLiveObserver()
                seeAndDoViewModel.getAttractionDetailsByPath(
                    fragmentPath
                )
            }
        // Analytics are sent only when TargetConverters accepts the TAG argument and
        // FRAGMENT_SUB_TITLE is present; that subtitle becomes the card id.
        if (TargetConverters.isMboxExistForAttraction(requireArguments().getString("TAG"))) {
            requireArguments().getString("FRAGMENT_SUB_TITLE")?.let {
                sendTargetAnalytics(
                    it,
                    requireArguments().getString("NAME"),
                    requireArguments().getString("TAG")
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateData(bean: AttractionDetailsBean) {
        // These ids drive the favorite lookup, the retry and the top-attractions filter from here
        // on.
        attractionId = bean.id
        attractionFavID = bean.favId
        checkFavorite()
        binding.attractionImage
            .setSTAImage(bean.featuredImage)
        binding.titleTV.text = bean.title
        binding.attractionName.text = bean.title
        binding.description.text = bean.description
        binding.backArrow.setOnClickListener { onDetailsClicked(this, it) }
        // The tagline is the translated SEE_AND_DO_EXPLORE text, a space, then the city name, set
        // inside a lifecycleScope coroutine.
        lifecycleScope.launch {
            binding.tagline.text = LanguageManager.getLanguageKey(
                "SEE_AND_DO_EXPLORE"
            ) + " " + bean.city
        }
        binding.exploreLinear.setOnClickListener { gotoCityDetails(bean) }
        binding.locationPin.setOnClickListener { onDirectionsClicked(bean, it) }
        // This flag is local to each populateData call and is captured by the toggle's click
        // listener.
        var isExpanded = false
        // The toggle appears only for descriptions longer than 250 characters; 300 characters
        // shows it, while exactly 250 does not.
        if (!bean.description.isNullOrEmpty() && bean.description?.length!! > 250) {
            binding.readMoreLessLayout
                .visibility = View.VISIBLE
            binding.readMoreLessTV
                .translate("READ_MORE")

        } else {
            binding.readMoreLessLayout
                .visibility = View.GONE
            binding.arrowImage
                .visibility = View.GONE
        }
        // Each tap switches the length limit between 250 and 3000 and reassigns the text so that
        // the new limit takes effect.
        binding.readMoreLessLayout
            .setOnClickListener {
                if (isExpanded) {
                    isExpanded = false
                    binding.arrowImage
                        .setImageResource(R.drawable.filter_arrow_down)
                    binding.description.setMaxLength(250)
                    binding.readMoreLessTV
                        .translate("READ_MORE")

                } else {
                    isExpanded = true
                    binding.description.setMaxLength(3000)
                    binding.arrowImage
                        .setImageResource(R.drawable.filter_arrow_up)
                    binding.readMoreLessTV
                        .translate("READ_LESS")
                }
                binding.description.text =
                    bean.description
            }
        binding.locationsRecyclerView
            .horizontal()
        // An empty locations list hides the whole "in this area" section.
        if (bean.locations.isNotEmpty()) {
            binding.locationsLayout
                .visibility = View.VISIBLE
            val locationWidth =
                (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
            val locationsAdapter = LocationsAdapter(
                locationWidth,
                requireContext()
            )
            binding.locationsRecyclerView
                .adapter = locationsAdapter
            locationsAdapter.addData(bean)
        } else {
            binding.locationsLayout
                .visibility = View.GONE
        }
        // Called after attractionId is set, so the carousel filter can leave out this attraction.
        getCachedTopAttractions()
    }

    private fun sendTargetAnalytics(
        attractionId: String?,
        attractionName: String?,
        tag: String?
    ) {
        val analyticsMap = hashMapOf<String, String>()
        // Null id or name becomes an empty value.
        analyticsMap[Enums.AdobeTargetKeys.cardID.value] = attractionId ?: ""
        analyticsMap[Enums.AdobeTargetKeys.cardName.value] = attractionName ?: ""
        analyticsMap[Enums.AdobeTargetKeys.recommendationSections.value] = Enums.AnalyticsEvents.ATTRACTIONS_ATTRACTIONSBYTYPE.value
        analyticsMap[Enums.AdobeTargetKeys.cardType.value] =  Enums.AnalyticsEvents.SEENDO.value
        analyticsMap[Enums.AdobeTargetKeys.loginStatus.value] =
                if (App.preferenceManager.isLoggedIn()) "logged-in" else "guest"
        analyticsMap[Enums.AdobeTargetKeys.events.value] = "event103"
        // The products value is a semicolon followed by the id, for example ";42".
        analyticsMap[Enums.AdobeTargetKeys.products.value] = ";${attractionId}"
        // This yields "VisitSaudi-PROD".
        analyticsMap[Enums.AdobeTargetKeys.environment.value] = "VisitSaudi-${"prod".uppercase(
            Locale.ROOT)}"
        // A null tag becomes an empty string before it is capitalized.
        analyticsMap[Enums.AdobeTargetKeys.tabCategory.value] = GlobalFunctions.capitalize(tag ?: "")
        AnalyticsManager.trackScreen(
            Enums.analyticsScreens("AttractionDetailsFragment"),
            analyticsMap
        )
    }

    companion object {
        /**
         * The header's back arrow (IndexedFragmentClickListener, any index but 0).
         */
        @JvmStatic
        fun onDetailsClicked(fragment: AttractionDetailsFragment, view: View) {
            fragment.goBack()
        }

        /**
         * The location pin opens directions to the attraction.
         */
        @JvmStatic
        fun onDirectionsClicked(bean: AttractionDetailsBean, view: View) {
            // The bean's latitude and longitude are passed unchanged.
            GlobalFunctions.openDirections(
                bean.latitude,
                bean.longitude
            )
        }
    }
}
