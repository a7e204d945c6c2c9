/*
 * Shows the activities of one city and day of a saved trip and lets the user add or remove them
 * from that day's schedule. onCreate reads the trip and the city and day positions from the
 * launching intent, decodes the trip's cities JSON into savedCities, then asks an Adobe Target
 * mbox for scores and the view model for the city's activities, which are ranked by those scores.
 * A card tap stores the card in selectedActivityModel before opening a details sheet; a share tap
 * stores it before calling updateTrip. updateTrip either sends the whole trip to the server when a
 * token and user are stored, or edits the local copy. On success the edited trip is returned to
 * the caller under "CREATE_TRIP_OBJECT" with RESULT_OK, and the updated LiveData refreshes the
 * toggle in any open sheet.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CityActivitiesAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetItineraryBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.ActivityTripActivitiesListBinding
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripActivitiesViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

class TripActivitiesListActivity : BaseActivity() {
    lateinit var binding: ActivityTripActivitiesListBinding
    /**
     * Must be set from the intent before savedCities is decoded; the ERROR branch of the update
     * observer reloads savedCities from its cities JSON.
     */
    private lateinit var selectedTrip: MyTripsModel
    /**
     * Working copy of the trip's cities; updateTrip edits the schedules of its days in place
     * before they are sent or saved.
     */
    lateinit var savedCities: ArrayList<MyTripsBean.Cities>
    lateinit var adapter: CityActivitiesAdapter
    val tripActivitiesViewModel: TripActivitiesViewModel by viewModels()
    private val myTripsViewModel: MyTripsViewModel by viewModels()
    lateinit var activitis: ArrayList<CityActivitiesBean.CityActivity>
    /**
     * Both positions index into savedCities and default to 0 when the intent lacks them.
     */
    var cityPosition = 0
    var dayPosition = 0
    /**
     * Set by the adapter's click handlers and read by openDetails, updateTrip, the update observer
     * and onExpandClick, so a card must be tapped before any of them runs.
     */
    lateinit var selectedActivityModel: CityActivitiesBean.CityActivity
    /**
     * Filled by the Target callback; its scores only reach the list if it is filled before the
     * activities response is handled in observe.
     */
    var targetActivitisList = arrayListOf<CityActivitiesBean.CityActivity>()
    /**
     * Carries the selected state after each toggle so that an open details sheet can switch its
     * button to match.
     */
    val updated = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                "CREATE_TRIP_OBJECT",
                MyTripsModel::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent?.getSerializableExtra("CREATE_TRIP_OBJECT") as? MyTripsModel
        }?.let { selectedTrip = it }
        savedCities = Converters.getTripsCitiesFromJson(selectedTrip.cities)
        cityPosition = intent.getIntExtra("SELECTED_CITY_POSITION", 0)
        dayPosition = intent.getIntExtra("SELECTED_DAY_POSITION", 0)
        binding = ActivityTripActivitiesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        observe()
        observeOnUpdateTrip()
        // Both requests need a city id; with none, neither Target scores nor activities are
        // requested and the list stays in its initial state.
        savedCities[cityPosition].cityId?.let {
            getTargetResp(it)
            tripActivitiesViewModel.getTripCities(it)
        }
    }

    private fun getTargetResp(cityId: String) {
        if (TargetManager.isTargetAvailable()) {
            val profileInterestJson = TargetConverters.getProfileInterestJson()
            val attr = hashMapOf(
                "catcity" to Gson().toJson(listOf(cityId)),
                "ints" to if (profileInterestJson.contains("null").not()) profileInterestJson else ""
            )
            TargetManager.sendTargetWithParams(
                TargetMbox.ITINERARY.mboxName, TargetParameters.Builder().profileParameters(attr).build()
            ) {
                it?.let { json ->
                    val res = TargetItineraryBean(TargetConverters.getItineraryFromJson(json))
                    targetActivitisList = res.data!!
                }
            }
        }
    }

    private fun initUI() {
        binding.apply {
            GlobalFunctions.addUIPadding(headerContainer)
            backArrow.setOnClickListener { onListClick(this@TripActivitiesListActivity, it) }
            subTitleTV.visibility = View.VISIBLE
            titleTV.text =
                (if (savedCities[cityPosition].days.isNullOrEmpty()) selectedTrip.displayedStartDate else savedCities[cityPosition].days[dayPosition].date.toString()).convertArabic()
            subTitleTV.text =
                savedCities[cityPosition].city?.name.toString().convertArabic()

            showFavLayout.titleBoolean.translate("SHOW_FAVORITES_ONLY")

            adapter = CityActivitiesAdapter(
                cardHeight = if (App.preferenceManager.language == "en") Constants.SMALL_ADAPTER_HEIGHT else null,
                context = this@TripActivitiesListActivity,
            )
            rvActivities.grid2Span()
            rvActivities.adapter = adapter

            adapter.attractionClick = {
                selectedActivityModel = it
                sendTargetAnalytics(
                    selectedActivityModel.id.split("/").first().lowercase(),
                    selectedActivityModel.title
                )
                openDetails()
            }
            adapter.shareClick = {
                selectedActivityModel = it
                // update trip
                updateTrip()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun openDetails() {
        // Boolean holders let the static companion handlers flip state that this sheet's listeners
        // share.
        val isFavorite = Ref.BooleanRef()
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_activity_details, null)
        val closeBtn = dialogView.findViewById<ImageView>(R.id.closeBtn)
        val favoriteBtn = dialogView.findViewById<ImageView>(R.id.favoriteBtn)
        val favoriteLottie = dialogView.findViewById<LottieAnimationView>(R.id.favoriteLottie)
        val image = dialogView.findViewById<ImageView>(R.id.image)
        val title = dialogView.findViewById<CustomTextView>(R.id.title)
        val description = dialogView.findViewById<CustomTextView>(R.id.description)
        val readMoreLessLayout = dialogView.findViewById<LinearLayout>(R.id.readMoreLessLayout)
        val readMoreLessTV = dialogView.findViewById<CustomTextView>(R.id.readMoreLessTV)
        val arrowImage = dialogView.findViewById<ImageView>(R.id.arrowImage)
        val moreRecyclerView = dialogView.findViewById<RecyclerView>(R.id.moreRecyclerView)
        val moreAttractionLayout = dialogView.findViewById<LinearLayout>(R.id.moreAttractionLayout)
        val toggleButton = dialogView.findViewById<CustomButtonView>(R.id.toggleButton)

        val activityDetailsTitle =
            dialogView.findViewById<CustomTextView>(R.id.activityDetailsTitle)

        val inThisAreaText =
            dialogView.findViewById<CustomTextView>(R.id.inThisAreaText)



        activityDetailsTitle.translate("ACTIVITY_DETAILS_TITLE")
        inThisAreaText.translate("IN_THIS_AREA")
        // isFavorite stays false until this callback runs, which sets it and the matching heart.
        FavoriteManager.checkFavorite(selectedActivityModel.favId, FavoriteIconCallback(isFavorite, favoriteBtn))
        favoriteBtn.setOnClickListener {
            onExpandClick(isFavorite, favoriteLottie, favoriteBtn, this@TripActivitiesListActivity, it)
        }

        // Registered on the activity's lifecycle, so it outlives this sheet; flipCell posts to it
        // after each toggle.
        updated.observe(this) { isUpdated ->
            toggleButton.setSelectedMode(
                isUpdated,
            )
        }
        // Starts the button in the card's current selected state, before any toggle has happened.
        toggleButton.setSelectedMode(
            selectedActivityModel.isSelected,
        )

        toggleButton.setOnClickListener {
            // The sheet closes straight away; the toggle outcome is shown later by the list
            // refresh and the update observers.
            this@TripActivitiesListActivity.updateTrip()
            dialog.dismiss()
        }

        image.setSTAImage(
            selectedActivityModel.image?.s7mobileImageReference
                ?: selectedActivityModel.image?.s7fileReference ?: ""
        )
        title.text = selectedActivityModel.title



        val isOpened = Ref.BooleanRef()
        // The description is required here and is parsed as HTML; LinkMovementMethod makes its
        // links tappable.
        val aboutDescription =
            HtmlCompat.fromHtml(selectedActivityModel.description!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        description.movementMethod = LinkMovementMethod.getInstance()
        description.text = aboutDescription
        // Posted so that lineCount reflects the laid-out text when the read-more check runs.
        description.post { updateTripItemViews(description, readMoreLessTV, arrowImage, readMoreLessLayout) }
        readMoreLessLayout.setOnClickListener {
            onItemClick(isOpened, description, readMoreLessTV, arrowImage, aboutDescription, it)
        }

        // Each emission builds a fresh adapter from that response, whose places open their own
        // sheet. The "in this area" section is shown only for a successful answer.
        observeWhileShown(tripActivitiesViewModel.attractionDetailsLiveData, MoreAttractionsCallback(moreAttractionLayout, moreRecyclerView, this), dialog)
        // Requested after the observer is attached, so the observer's baseline is the value from
        // before this request.
        tripActivitiesViewModel.getAttractionDetails(selectedActivityModel.appId!!)
        closeBtn.setOnClickListener { onBottomSheetClick(dialog, it) }
        dialog.setCancelable(true)
        dialog.setContentView(dialogView)
        // Dispatchers.Main queues the block, so it runs after this method returns and the dialog
        // has been shown.
        lifecycleScope.launch(Dispatchers.Main) {
            lateinit var sheetBehavior: BottomSheetBehavior<*>
            kotlin.runCatching {
                // from() throws when the view is missing or has no bottom sheet behavior; the
                // launch then returns and the sheet keeps its default behavior.
                sheetBehavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.sheetInsideScrollingParent) as View)
            }.onFailure {
                return@launch
            }
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                        }
                        // Each drag is forced back to expanded, so the sheet cannot be dragged
                        // down; the close button or a cancel dismisses it.
                        BottomSheetBehavior.STATE_DRAGGING -> sheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            })
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // On expansion the sheet is laid out again and dragging is switched
                            // back on, so later drags reach this callback and are turned back to
                            // expanded.
                            bottomSheet.requestLayout()
                            sheetBehavior.isDraggable = true
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> sheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            })
        }
        dialog.show()
    }

    // Observes only while the sheet is shown and skips the value left over from an earlier sheet.
    private fun <T> observeWhileShown(liveData: LiveData<T>, observer: Observer<in T>, dialog: BottomSheetDialog) {
        // Compared by identity: if an earlier sheet left response R1 in the LiveData, R1 is
        // delivered again on observe and dropped, while a later R2 passes through.
        val previous = liveData.value
        val wrapper = Observer<T> { if (it !== previous) observer.onChanged(it) }
        liveData.observe(this, wrapper)
        // Replaces any earlier dismiss listener on this dialog; once the observer is removed,
        // later responses no longer reach this sheet's views.
        dialog.setOnDismissListener { liveData.removeObserver(wrapper) }
    }

    @SuppressLint("InflateParams")
    fun openMoreDetails(location: AttractionDetailsBean.Location, category: String) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val dialogView =
            layoutInflater.inflate(R.layout.bottom_sheet_activity_more_details, null)
        val closeBtn = dialogView.findViewById<ImageView>(R.id.closeBtn)
        val image = dialogView.findViewById<ImageView>(R.id.image)
        val categoryTV = dialogView.findViewById<CustomTextView>(R.id.category)
        val title = dialogView.findViewById<CustomTextView>(R.id.title)
        val description = dialogView.findViewById<CustomTextView>(R.id.description)

        image.setSTAImage(
            location.image
        )
        title.text = location.title
        description.text = location.description
        categoryTV.text = category
        closeBtn.setOnClickListener { onDialogClick(dialog, it) }
        dialog.setCancelable(true)
        dialog.setContentView(dialogView)
        // Same sheet setup as in openDetails: it runs after show, gives up if the scrolling parent
        // has no sheet behavior, and keeps the sheet expanded.
        lifecycleScope.launch(Dispatchers.Main) {
            lateinit var sheetBehavior: BottomSheetBehavior<*>
            kotlin.runCatching {
                sheetBehavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.sheetInsideScrollingParent) as View)
            }.onFailure {
                return@launch
            }
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> sheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            })
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomSheet.requestLayout()
                            sheetBehavior.isDraggable = true
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> sheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            })
        }
        dialog.show()
    }


    //region adobe target
    private fun sendTargetParams(activity: CityActivitiesBean.CityActivity) {
        if (TargetManager.isTargetAvailable()) {
            val params = hashMapOf(
                "entity.id" to activity.id.split("/").first().lowercase(),
                "entity.categoryId" to "itineraries",
                "entity.mobileThumbnailUrl" to GlobalFunctions.getSTAImage(activity.image?.mobileImage
                    ?: ""),
                "entity.mobileThumbnailS7Url" to GlobalFunctions.getSTAImage(activity.image?.mobileImage
                    ?: ""),
            )

            val profileInterestJson = TargetConverters.getProfileInterestJson()
            val productAttr = hashMapOf(
                "catcity" to Gson().toJson(listOf(savedCities[cityPosition].cityId)),
                "ints" to if (profileInterestJson.contains("null")
                        .not()
                ) profileInterestJson else ""
            )
            TargetManager.sendTargetWithParams(
                TargetMbox.ITINERARY.mboxName,
                TargetParameters.Builder().parameters(params).profileParameters(productAttr)
                    .build()
            ) { }
        }
    }

    /**
     * Records a card tap as an itinerary click; for card id "abc" the products value becomes
     * ";abc".
     */
    private fun sendTargetAnalytics(cardId: String, cardName: String?) {
        val params = HashMap<String, String>()
        params[Enums.AdobeTargetKeys.cardID.value] = cardId
        params[Enums.AdobeTargetKeys.cardName.value] = cardName ?: ""
        // The create-itinerary value fills the state, section and card type keys.
        val createItinerary = Enums.AnalyticsEvents.createItinerary
        params[Enums.AdobeTargetKeys.stateName.value] = createItinerary.value
        params[Enums.AdobeTargetKeys.recommendationSections.value] = createItinerary.value
        params[Enums.AdobeTargetKeys.cardType.value] = createItinerary.value
        params[Enums.AdobeTargetKeys.products.value] = ";$cardId"
        AnalyticsManager.trackTargetActionMultipleEvent(Enums.AnalyticsEvents.exploreItineraryClick, params)
    }
    //endregion

    //region UPDATE TRIP
    fun updateTrip() {
        val selectedcities = savedCities[cityPosition]
        // The chosen city must have a day at dayPosition, or this index throws before either path
        // runs.
        val selectedDay = selectedcities.days[dayPosition]
        if (App.preferenceManager.token != null && App.preferenceManager.user != null) {


            val cities = arrayListOf<UpdateTripRequestBody.Cities>()
            // The request carries every city and day, not just the changed one, so unchanged days
            // are sent with their current paths.
            savedCities.forEach { c ->
                val days = arrayListOf<UpdateTripRequestBody.Cities.Days>()
                c.days.forEach { day ->
                    val schedule = day.schedule
                    // The day matches only when both its id and its city's id match, so the same
                    // day id under another city is left alone.
                    if (day.id == selectedDay.id && selectedcities.cityId == c.cityId) {
                        // Not yet selected means add: a schedule entry holding only the path is
                        // appended. Selected means remove: the first entry with the same path is
                        // deleted.
                        if (!selectedActivityModel.isSelected) {
                            schedule.add(
                                MyTripsBean.Cities.Days.Schedule(
                                    path = selectedActivityModel.path
                                )
                            )
                        } else {
                            val filteredPlans =
                                schedule.find { selectedActivityModel.path == it.path }
                            if (filteredPlans != null) {
                                schedule.remove(filteredPlans)
                            }
                        }
                    }
                    // add activities
                    val schedules = arrayListOf<UpdateTripRequestBody.Cities.Days.Schedule>()
                    schedule.forEach {
                        schedules.add(UpdateTripRequestBody.Cities.Days.Schedule(it.path))
                    }
                    // Days are sent as path lists only; the day itself carries no other fields in
                    // the request.
                    days.add(UpdateTripRequestBody.Cities.Days(schedule = schedules))
                }
                cities.add(
                    UpdateTripRequestBody.Cities(
                        city = UpdateTripRequestBody.Cities.City(
                            cityId = c.cityId, cityDays = c.daysCount
                        ), days = days
                    )
                )
            }
            val body = UpdateTripRequestBody(
                id = selectedTrip.id,
                title = selectedTrip.title,
                startDate = selectedTrip.startDate,
                endDate = selectedTrip.endDate,
                cities = cities
            )
            myTripsViewModel.updateUserTrip(
                App.preferenceManager.token?.accessToken ?: "",
                App.preferenceManager.user?.profile?.smartPassId ?: "",
                body
            )
        } else {
            // Flipped before the edit, so after this line true means add and false means remove.
            selectedActivityModel.isSelected = !selectedActivityModel.isSelected
            if (!selectedActivityModel.isSelected) {
                val selectedPlan =
                    savedCities[cityPosition].days[dayPosition].schedule.find { selectedActivityModel.path == it.path }
                if (selectedPlan != null) {
                    savedCities[cityPosition].days[dayPosition].schedule.remove(
                        selectedPlan
                    )
                }
            } else {
                sendTargetParams(selectedActivityModel)
                val image =
                    if (selectedActivityModel.image?.s7fileReference.isNullOrEmpty()) selectedActivityModel.image?.fileReference
                        ?: "" else selectedActivityModel.image?.s7fileReference
                // A day whose only entry has no appId is emptied first, so [entry without appId]
                // becomes [new activity] instead of holding both.
                if (savedCities[cityPosition].days[dayPosition].schedule.size == 1) {
                    if (savedCities[cityPosition].days[dayPosition].schedule[0].appId == null) {
                        savedCities[cityPosition].days[dayPosition].schedule.removeAt(
                            0
                        )
                    }
                }
                savedCities[cityPosition].days[dayPosition].schedule.add(
                    MyTripsBean.Cities.Days.Schedule(
                        appId = selectedActivityModel.appId,
                        path = selectedActivityModel.path,
                        actualDatetime = selectedActivityModel.title,
                        id = selectedActivityModel.id,
                        description = selectedActivityModel.description,
                        fileReference = image,
                    )
                )
            }
            // The edited cities are written back as JSON before saving, so selectedTrip matches
            // savedCities.
            selectedTrip.cities = Converters.setTripsCitiesToJson(savedCities)
            lifecycleScope.launch(Dispatchers.IO) {
                val result = myTripsViewModel.updateTripCities(
                    selectedTrip.id, selectedTrip.cities
                )
                // A result of -1 is treated as failure: nothing else happens and no result is set.
                if (result != -1) {
                    // The list refresh and setResult touch views and the activity, so they run on
                    // the UI thread after the IO save.
                    runOnUiThread {
                        flipCell(selectedActivityModel)
                        val returnIntent = Intent()
                        returnIntent.putExtra("CREATE_TRIP_OBJECT", selectedTrip)
                        setResult(RESULT_OK, returnIntent)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the whole list and posts the new selected state to any open details sheet;
     * postValue can be called from any thread.
     */
    private fun flipCell(activity: CityActivitiesBean.CityActivity) {
        adapter.notifyDataSetChanged()
        updated.postValue(activity.isSelected)
    }
    //endregion


    //region observe
    private fun observe() {
        tripActivitiesViewModel.cityActivitiesLiveData.observe(this@TripActivitiesListActivity) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    // A non-empty list shows the favorites switch and keeps the progress bar up
                    // while scores are merged and the list is sorted.
                    if (!it.data?.cityActivitiesList.isNullOrEmpty()) {
                        binding.showFavLayout.root.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                        binding.rvActivities.visibility = View.GONE
                        activitis = it.data!!.cityActivitiesList

                        // Each activity takes the score of the Target item with the same id, and
                        // the list is sorted with the highest score first; observeActivities runs
                        // once the list is sorted.
                        lifecycleScope.launch {
                            activitis.forEach { activity ->
                                targetActivitisList.forEach { targetActivity ->
                                    if (activity.id == targetActivity.id) {
                                        activity.score =
                                            targetActivity.score
                                    }
                                }
                            }
                            activitis.sortByDescending { a -> a.score }
                            observeActivities()
                        }
                        // The listener is set again on each successful response and closes over
                        // the current activitis list.
                        binding.showFavLayout.switchBoolean.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                val favActivitis = arrayListOf<CityActivitiesBean.CityActivity>()
                                // favActivitis holds only activities whose favorite check has
                                // already called back by the time of the emptiness check below.
                                activitis.forEach { activity ->
                                    FavoriteManager.checkFavorite(activity.favId) {
                                        if (it) {
                                            favActivitis.add(activity)
                                        }
                                    }
                                }
                                // With no favorites found, the list is hidden and a no-favorites
                                // message is shown without a description.
                                if (favActivitis.isEmpty()) {
                                    binding.rvActivities.visibility = View.GONE
                                    binding.emptyLayout.root.visibility = View.VISIBLE
                                    binding.emptyLayout.emptyTitle.translate("MY_TRIP_NO_FAVORITES_TITLE")
                                    binding.emptyLayout.emptyDescription.visibility = View.GONE
                                } else {
                                    binding.rvActivities.visibility = View.VISIBLE
                                    binding.emptyLayout.root.visibility = View.GONE
                                    adapter.addData(favActivitis)
                                }
                            } else {
                                binding.rvActivities.visibility = View.VISIBLE
                                binding.emptyLayout.root.visibility = View.GONE
                                // Turning the switch off gives the adapter the full ranked list
                                // again.
                                adapter.addData(activitis)
                            }
                        }
                    } else {
                        // An empty or missing list hides the switch and the list and shows the
                        // no-results message.
                        binding.progressBar.visibility = View.GONE
                        binding.showFavLayout.root.visibility = View.GONE
                        binding.rvActivities.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
                        binding.emptyLayout.emptyDescription.visibility = View.GONE
                    }
                }
                ApiResult.Status.ERROR -> {
                    // The message is stored on the app instance before the dialog opens. Try
                    // again asks for the activities again; OK shows the empty state.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this, it.error ?: Throwable(), true, SavedCitiesCallback(this)
                    )
                }

                ApiResult.Status.LOADING -> {
                    // Loading hides the empty state and shows the progress bar; the list keeps
                    // whatever visibility it had.
                    binding.emptyLayout.root.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeOnUpdateTrip() {
        myTripsViewModel.updatedTripLiveData.observe(this@TripActivitiesListActivity) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let {
                        // When the server returns the trip, both the trip and the decoded cities
                        // are replaced with the server copy.
                        selectedTrip = it
                        savedCities = Converters.getTripsCitiesFromJson(it.cities)
                    }
                    // The server path flips isSelected only here, after success; the Target call
                    // runs for both adding and removing.
                    selectedActivityModel.isSelected = !selectedActivityModel.isSelected
                    sendTargetParams(selectedActivityModel)
                    flipCell(selectedActivityModel)
                    val returnIntent = Intent()
                    returnIntent.putExtra("CREATE_TRIP_OBJECT", selectedTrip)
                    setResult(RESULT_OK, returnIntent)
                }
                ApiResult.Status.ERROR -> {
                    // Back to the saved cities, so Try again toggles the activity from there.
                    savedCities = Converters.getTripsCitiesFromJson(selectedTrip.cities)
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this, it.error ?: Throwable(), true, UpdateTripCallback(this)
                    )
                }
            }
        }
    }
    //endregion

    companion object {
        @JvmStatic
        fun onListClick(activity: TripActivitiesListActivity, view: View?) {
            // Finishes the screen; any result set by an earlier toggle is returned to the caller.
            activity.finish()
        }

        @JvmStatic
        fun onBottomSheetClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onExpandClick(
            isFavorite: Ref.BooleanRef,
            favoriteLottie: LottieAnimationView,
            favoriteBtn: ImageView,
            activity: TripActivitiesListActivity,
            view: View?
        ) {
            // The toggle is flipped first: adding plays the heart animation, removing shows the
            // static heart. The new value is then saved for the selected activity's favId under
            // the SeeDo type.
            isFavorite.element = !isFavorite.element
            if (isFavorite.element) {
                favoriteLottie.setFavorite(isFavorite.element, true, favoriteBtn)
            } else {
                favoriteBtn.setImageResource(R.drawable.favorite_heart)
            }
            FavoriteManager.updateFavorite(
                activity.selectedActivityModel.favId!!,
                Constants.FavoriteType.SeeDo, isFavorite.element
            ) { }
        }

        // Runs posted, once the description is laid out. Text longer than 5 lines starts collapsed
        // to 5 with a "read more" control.
        @JvmStatic
        fun updateTripItemViews(
            description: CustomTextView,
            readMoreLessTV: CustomTextView,
            arrowImage: ImageView,
            readMoreLessLayout: LinearLayout
        ) {
            if (description.lineCount > 5) {
                description.maxLines = 5
                readMoreLessTV.translate("READ_MORE")
                arrowImage.setImageResource(R.drawable.ic_arrow_down_about)
                readMoreLessLayout.visibility = View.VISIBLE
            } else {
                readMoreLessLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onItemClick(
            isOpened: Ref.BooleanRef,
            description: CustomTextView,
            readMoreLessTV: CustomTextView,
            arrowImage: ImageView,
            aboutDescription: Spanned,
            view: View?
        ) {
            // Flips between expanded and collapsed; 3000 lines stands in for no limit, and 5
            // matches the collapsed height used in updateTripItemViews.
            isOpened.element = !isOpened.element
            if (isOpened.element) {
                description.maxLines = 3000
                readMoreLessTV.translate("READ_LESS")
                arrowImage.setImageResource(R.drawable.ic_arrow_up_about)
            } else {
                description.maxLines = 5
                readMoreLessTV.translate("READ_MORE")
                arrowImage.setImageResource(R.drawable.ic_arrow_down_about)
            }
            // The parsed text is set again so the view lays out with the new line limit.
            description.text = aboutDescription
        }
    }

}
