/*
 * Shows one saved trip (its title, dates, a strip of city days and a per-city schedule) and lets
 * the user edit it, remove scheduled activities or delete it. onCreate reads a MyTripsModel from
 * the launching intent and turns its cities JSON into savedCities, and updateUI builds both
 * adapters from that list. Every later change replaces tripModel and savedCities and refreshes the
 * adapters: results from EditTripActivity or TripActivitiesListActivity, or a removal through
 * updateTrip. Logged-in changes go through view models whose LiveData results are observed here,
 * while guest changes are written through view model calls on Dispatchers.IO. Each successful
 * change sets RESULT_OK with the updated trip under "CREATE_TRIP_OBJECT", and companion functions
 * hold the click and result handlers, taking the activity as an argument.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TripDetailsCitiesAdapter
import sa.gov.lanlelin.sauditourism.adapters.TripHistoryHeaderDaysAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.DeleteByIdRequestBody
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.ActivityTripDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.TripDayModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.EditTripViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripActivitiesViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt entry point, so the by viewModels() delegates below get their view models from Hilt's
 * factory.
 */
@AndroidEntryPoint(BaseActivity::class)
class TripDetailsActivity : Hilt_TripDetailsActivity() {
    private lateinit var binding: ActivityTripDetailsBinding
    /**
     * Replaced on each openEditTripBottomSheet call and dismissed from onCityOptionClick,
     * onItemClick and onViewClick, so those must only run after the edit sheet has been opened at
     * least once.
     */
    lateinit var editTripBottomSheetDialog: BottomSheetDialog
    /**
     * Used only for deleting the trip; its deleteTripLiveData is observed only in history mode.
     */
    private val editTripViewModel: EditTripViewModel by viewModels()
    /**
     * Supplies attractionDetailsLiveData for the activity details sheet.
     */
    private val tripActivitiesViewModel: TripActivitiesViewModel by viewModels()
    /**
     * Handles updates: updatedTripLiveData for logged-in users and updateTripCities for guests.
     */
    private val myTripsViewModel: MyTripsViewModel by viewModels()
    /**
     * The trip on screen; replaced by update responses and by trips returned from child
     * activities, and sent back to the caller in result intents.
     */
    private lateinit var tripModel: MyTripsModel
    /**
     * Decoded from tripModel.cities and re-decoded every time tripModel is replaced; updateTrip
     * edits its day schedules in place.
     */
    private lateinit var savedCities: ArrayList<MyTripsBean.Cities>
    private lateinit var daysAdapter: TripHistoryHeaderDaysAdapter
    private lateinit var citiesAdapter: TripDetailsCitiesAdapter
    /**
     * Taken from the "TRIP_IS_HISTORY" extra; it decides what the action button does, whether the
     * day strip gets an add entry, and is passed to the cities adapter.
     */
    private var isHistory: Boolean = false
    /**
     * When true, leaving by back or the back arrow reports "TRIP_IS_CREATED" and sets
     * App.isTripCreated.
     */
    private var isCreated: Boolean = false
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started; both EditTripActivity and TripActivitiesListActivity launches
     * return through onTripResult.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onTripResult(this, result) }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityTripDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast, so a value of another type gives null.
        val tripModelResult = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ROAD_TRIP_DAYS_LIST", MyTripsModel::class.java)
        } else {
            intent.getSerializableExtra("ROAD_TRIP_DAYS_LIST") as? MyTripsModel
        }
        // tripModel is only assigned when the extra is present.
        tripModelResult?.let {
            tripModel = tripModelResult
        }

        // An empty cities string skips parsing and gives an empty list, which leaves updateUI with
        // only the header.
        savedCities = if (tripModel.cities.isNotEmpty()) {
            Converters.getTripsCitiesFromJson(tripModel.cities)
        } else {
            arrayListOf()
        }
        isHistory = intent.getBooleanExtra("TRIP_IS_HISTORY", false)
        isCreated = intent.getBooleanExtra("TRIP_IS_CREATED", false)
        // Runs after tripModel, savedCities and both flags are set, because init and updateUI read
        // all of them.
        init()
    }

    /**
     * Non-history trips get a dots icon that opens EditTripActivity. History trips use the same
     * button to ask for deletion, and only then is the delete result observed.
     */
    private fun init() {
        if (!isHistory) {
            binding.actionButton.setImageResource(R.drawable.ic_more_dots)
            binding.actionButton.setColorFilter(getColor(R.color.solid_grey1))
            binding.actionButton.setOnClickListener { onActionClick(this, it) }
        } else {
            observeOnDelete()
            binding.actionButton.setOnClickListener { onOptionClick(this, it) }
        }
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
        // Fills the header and builds both lists from the current tripModel and savedCities.
        updateUI()
    }

    /**
     * Each emission first hides the progress bar, and LOADING shows it again. SUCCESS closes the
     * screen with RESULT_OK and no data. ERROR stores the message on App and shows a dialog whose
     * callback calls deleteTrip again.
     */
    private fun observeOnDelete() {
        editTripViewModel.deleteTripLiveData.observe(this) { result ->
            binding.progressBar.visibility = View.GONE
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    AlertManager.showErrorDialog(this, result.error ?: Throwable(), true) {
                        deleteTrip()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Attached lazily on the first removal; the hasObservers guard keeps repeated removals from
     * adding more observers that would each run the SUCCESS handling.
     */
    private fun observeOnUpdateTrip() {
        if (myTripsViewModel.updatedTripLiveData.hasObservers()) return
        myTripsViewModel.updatedTripLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A SUCCESS with null data only hides the progress bar.
                    val response = result.data
                    response?.let {
                        // The response becomes the new trip and the cities adapter is refreshed
                        // from it; the day strip is not rebuilt, and the activity stays open with
                        // the new trip set as its result.
                        tripModel = response
                        savedCities = Converters.getTripsCitiesFromJson(tripModel.cities)
                        citiesAdapter.addData(savedCities)
                        val intent = Intent()
                        intent.putExtra("CREATE_TRIP_OBJECT", tripModel)
                        setResult(Activity.RESULT_OK, intent)
                    }
                }

                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    // The empty callback means dismissing the dialog does not retry the update.
                    AlertManager.showErrorDialog(
                        this,
                        result.error ?: Throwable(),
                        true
                    ) { }
                }

                else -> {}
            }
        }
    }

    /**
     * The delete request is only made when the dialog reports confirmation.
     */
    fun showDeleteTripDialog() {
        AlertManager.showDeleteDialog(this) { isDeleteConfirmed ->
            if (isDeleteConfirmed) {
                deleteTrip()
            }
        }
    }

    /**
     * Logged-in users send the trip id through deleteUserTrip, and the outcome arrives on
     * deleteTripLiveData. Guests delete by id through deleteLocaleUserTrip on Dispatchers.IO in
     * lifecycleScope, and this branch sets no result and does not finish.
     */
    private fun deleteTrip() {
        if (App.preferenceManager.isLoggedIn()) {
            val deleteTripRequestBody = DeleteByIdRequestBody(tripModel.id)
            editTripViewModel.deleteUserTrip(deleteTripRequestBody)
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                editTripViewModel.deleteLocaleUserTrip(tripModel.id)
            }
        }
    }

    /**
     * Called from init and again from onTripResult, and each call creates new adapters, so the
     * click lambdas are rebuilt against the current tripModel.
     */
    private fun updateUI() {
        daysAdapter = TripHistoryHeaderDaysAdapter()
        binding.daysRecyclerView.horizontal()
        binding.daysRecyclerView.adapter = daysAdapter

        // The trip title is also stored on App through setCurrentTripName.
        App.instance.setCurrentTripName(tripModel.title)
        val startDate = tripModel.displayedStartDate.convertArabic()
        val endDate = tripModel.displayedEndDate.convertArabic()
        // Both displayed dates go through convertArabic and are joined as "start - end".
        binding.subTitleTV.text = "$startDate - $endDate"
        binding.titleTV.text = tripModel.title
        // With no cities the day strip gets no data and no cities adapter is created.
        if (savedCities.isNotEmpty()) {
            val list: ArrayList<TripDayModel> = arrayListOf()
            savedCities.forEach {
                // A city is listed only when city, its name and daysCount are all non-null. A
                // count of 0 is shown as 1, so counts 3 and 0 give entries (3, name) and (1,
                // name).
                val count = it.daysCount?.toInt()
                val name = it.city?.name
                val model = if (it.city != null && name != null && count != null) {
                    TripDayModel(if (count == 0) 1 else count, name)
                } else {
                    null
                }
                model?.let {
                    list.add(model)
                }
            }
            if (!isHistory) {
                // Non-history trips get a trailing create entry whose click opens EditTripActivity
                // with "TRIP_CITIES" set to true.
                list.add(TripDayModel(isCreate = true))

                daysAdapter.addCityClick = {
                    val intent = Intent(this, EditTripActivity::class.java)
                    intent.putExtra("TRIP_DETAILS", tripModel)
                    intent.putExtra(
                        "TRIP_CITIES",
                        true
                    )
                    resultLauncher.launch(intent)
                }
            }
            daysAdapter.addData(list)

            binding.myTripsRecyclerView.vertical()
            // The adapter receives isHistory, the current tripModel and this activity.
            citiesAdapter = TripDetailsCitiesAdapter(isHistory, tripModel, this)
            binding.myTripsRecyclerView.adapter = citiesAdapter
            // ArrayList(savedCities) is a new list holding the same city objects, so later
            // in-place schedule edits on savedCities are visible through it.
            citiesAdapter.addData(ArrayList(savedCities))
            // addClick passes the city and day positions to TripActivitiesListActivity together
            // with the whole trip; the changed trip comes back through onTripResult.
            citiesAdapter.addClick = { cityPosition, dayPosition ->
                val intent = Intent(this, TripActivitiesListActivity::class.java)
                intent.putExtra("CREATE_TRIP_OBJECT", tripModel)
                intent.putExtra("SELECTED_CITY_POSITION", cityPosition)
                intent.putExtra("SELECTED_DAY_POSITION", dayPosition)
                resultLauncher.launch(intent)
            }
            // Tapping a scheduled activity opens the edit sheet for that city, day index and
            // schedule index.
            citiesAdapter.activityClick = { city, categoryPosition, activityPosition ->
                openEditTripBottomSheet(city, categoryPosition, activityPosition)
            }
        }
    }

    /**
     * Shows the details of one schedule entry, and its toggle button removes that entry from the
     * trip. Lint's InflateParams warning is suppressed because the sheet layout is inflated
     * without a parent.
     */
    @SuppressLint("InflateParams")
    private fun openDetails(
        city: MyTripsBean.Cities,
        categoryPosition: Int,
        itemPosition: Int
    ) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_activity_details, null)

        // Initialize views
        val closeBtn: ImageView = bottomSheetView.findViewById(R.id.closeBtn)
        val favoriteBtn: View = bottomSheetView.findViewById(R.id.favoriteBtn)
        val image: ImageView = bottomSheetView.findViewById(R.id.image)
        val title: CustomTextView = bottomSheetView.findViewById(R.id.title)
        val description: CustomTextView = bottomSheetView.findViewById(R.id.description)
        val readMoreLessLayout: LinearLayout = bottomSheetView.findViewById(R.id.readMoreLessLayout)
        val readMoreLessTV: CustomTextView = bottomSheetView.findViewById(R.id.readMoreLessTV)
        val arrowImage: ImageView = bottomSheetView.findViewById(R.id.arrowImage)
        val moreRecyclerView: RecyclerView = bottomSheetView.findViewById(R.id.moreRecyclerView)
        val moreAttractionLayout: LinearLayout =
            bottomSheetView.findViewById(R.id.moreAttractionLayout)
        val toggleButton: CustomButtonView = bottomSheetView.findViewById(R.id.toggleButton)
        val activityDetailsTitle: CustomTextView =
            bottomSheetView.findViewById(R.id.activityDetailsTitle)
        val inThisAreaText: CustomTextView =
            bottomSheetView.findViewById(R.id.inThisAreaText)

        // Both headings get their text through translate with these keys.
        activityDetailsTitle.translate("ACTIVITY_DETAILS_TITLE")
        inThisAreaText.translate("IN_THIS_AREA")


        toggleButton.setSelectedMode(true)
        toggleButton.setOnClickListener {
            onCityOptionClick(this, city, categoryPosition, itemPosition, bottomSheetDialog, it)
        }

        // Set data
        val item = city.days[categoryPosition].schedule[itemPosition]
        // The schedule entry shown is city.days[categoryPosition].schedule[itemPosition]; its
        // image, title and description fill the sheet.
        image.setSTAImage(item.imageSource)
        title.text = item.title

        // Holds the expanded state shared between the read-more click handler and onItemClick; it
        // starts false, meaning collapsed.
        val isClicked = Ref.BooleanRef()

        // Holds the description converted from HTML to plain text by toString, or null when the
        // entry has no description; onItemClick reassigns it to the view.
        val aboutDescription = Ref.ObjectRef<String?>()
        aboutDescription.element =
            item.description?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            }
        description.movementMethod = LinkMovementMethod.getInstance()
        description.text = aboutDescription.element

        // Posted so that lineCount is read after the text has been laid out; read earlier, it is 0
        // and the read-more row would always be hidden.
        description.post { updateTripItemViews(description, readMoreLessTV, arrowImage, readMoreLessLayout) }

        readMoreLessLayout.setOnClickListener {
            onItemClick(isClicked, description, readMoreLessTV, arrowImage, aboutDescription, it)
        }

        // Observed only while this sheet is shown; the value left from an earlier sheet is skipped.
        val moreAttractionsHandler = MoreAttractionsResultHandler(moreAttractionLayout, moreRecyclerView, this, city, categoryPosition, itemPosition)
        // The check uses reference inequality, so a newly posted result passes even if it equals
        // the old one.
        val previousDetails = tripActivitiesViewModel.attractionDetailsLiveData.value
        val moreAttractionsObserver = Observer<ApiResult<CommonResponse<AttractionDetailsBean>>> { if (it !== previousDetails) moreAttractionsHandler.onChanged(it) }
        tripActivitiesViewModel.attractionDetailsLiveData.observe(this, moreAttractionsObserver)
        // Removing the observer on dismiss keeps handlers from closed sheets from piling up on the
        // shared LiveData.
        bottomSheetDialog.setOnDismissListener { tripActivitiesViewModel.attractionDetailsLiveData.removeObserver(moreAttractionsObserver) }
        // item.appId must be non-null here, or the !! throws.
        tripActivitiesViewModel.getAttractionDetails(item.appId!!)

        // Handle events
        closeBtn.setOnClickListener { onBottomSheetPrimaryClick(bottomSheetDialog, it) }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(bottomSheetView)
        // Dispatchers.Main dispatches this block instead of running it inline, so it runs after
        // show() below and sets an expanded-capable, collapsed sheet.
        lifecycleScope.launch(Dispatchers.Main) {
            val behavior = bottomSheetDialog.behavior
            behavior.isFitToContents = false
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetDialog.show()
    }

    /**
     * Offers view details, remove and cancel for one scheduled activity, and stores the new dialog
     * in editTripBottomSheetDialog for later dismissal.
     */
    private fun openEditTripBottomSheet(
        city: MyTripsBean.Cities,
        categoryPosition: Int,
        itemPosition: Int
    ) {
        editTripBottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_edit_trip, null)

        // Initialize views
        val closeBtn: ImageView = bottomSheetView.findViewById(R.id.closeBtn)

        val viewDetailsButton: CustomButtonView = bottomSheetView.findViewById(R.id.viewDetailsButton)
        val removeButton: CustomButtonView = bottomSheetView.findViewById(R.id.removeButton)
        val cancelButton: CustomButtonView = bottomSheetView.findViewById(R.id.cancelButton)

        lifecycleScope.launch {
            setEditTripButtonLabels(viewDetailsButton, removeButton, cancelButton)
        }

        // Handle events
        closeBtn.setOnClickListener { onItemClick(this, it) }
        cancelButton.setOnClickListener { onViewClick(this, it) }
        // The details sheet opens on top of this sheet, which stays open, so removing from the
        // details sheet dismisses both.
        viewDetailsButton.setOnClickListener {
            openDetails(city, categoryPosition, itemPosition)
        }


        // The update observer is attached before updateTrip runs with isAdd false, and then the
        // sheet closes.
        removeButton.setOnClickListener {
            observeOnUpdateTrip()
            updateTrip(false, city, categoryPosition, itemPosition)
            editTripBottomSheetDialog.dismiss()
        }

        editTripBottomSheetDialog.setCancelable(true)
        editTripBottomSheetDialog.setContentView(bottomSheetView)
        lifecycleScope.launch(Dispatchers.Main) {
            val mBehaviour = editTripBottomSheetDialog.behavior

            mBehaviour?.let {
                it.isFitToContents =
                    false
                it.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        editTripBottomSheetDialog.show()
    }

    /**
     * Shows one nearby location from AttractionDetailsBean with the given category name, using
     * only the data passed in.
     */
    fun openMoreDetails(
        location: AttractionDetailsBean.Location,
        categoryName: String?
    ) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_activity_more_details, null)
        val closeBtn: ImageView = bottomSheetView.findViewById(R.id.closeBtn)
        val image: ImageView = bottomSheetView.findViewById(R.id.image)
        val category: CustomTextView = bottomSheetView.findViewById(R.id.category)
        val title: CustomTextView = bottomSheetView.findViewById(R.id.title)
        val description: CustomTextView = bottomSheetView.findViewById(R.id.description)

        image.setSTAImage(location.image)
        title.text = location.title
        description.text = location.description
        category.text = categoryName

        closeBtn.setOnClickListener { onBottomSheetSecondaryClick(bottomSheetDialog, it) }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(bottomSheetView)
        lifecycleScope.launch(Dispatchers.Main) {
            val behavior = bottomSheetDialog.behavior
            behavior.isFitToContents = false
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetDialog.show()
    }

    /**
     * Adds or removes one schedule entry: cityPosition indexes city.days and activityPosition
     * indexes that day's schedule. Logged-in users rebuild and send the whole trip; guests have
     * the changed cities JSON saved through updateTripCities.
     */
    private fun updateTrip(
        isAdd: Boolean,
        city: MyTripsBean.Cities,
        cityPosition: Int,
        activityPosition: Int
    ) {
        val dayItem = city.days[cityPosition]
        val isLoggedIn = App.preferenceManager.isLoggedIn()
        if (isLoggedIn) {

            // Without both a token and a user nothing is sent and nothing changes.
            if (App.preferenceManager.token != null && App.preferenceManager.user != null) {
                val cities = arrayListOf<UpdateTripRequestBody.Cities>()
                // The request carries every city and day in savedCities, and each schedule is
                // reduced to its path. Only the day whose id matches dayItem and whose cityId
                // matches city is changed.
                savedCities.forEach { myTripsCities ->
                    val days = arrayListOf<UpdateTripRequestBody.Cities.Days>()
                    for (myTripDays in myTripsCities.days) {
                        val schedules = myTripDays.schedule

                        if (myTripDays.id == dayItem.id && city.cityId == myTripsCities.cityId) {
                            if (isAdd) {
                                // Adding appends a schedule carrying only the path of the chosen
                                // entry.
                                schedules.add(
                                    MyTripsBean.Cities.Days.Schedule(
                                        path = dayItem.schedule[activityPosition].path
                                    )
                                )
                            } else {
                                // Only the first entry with a matching path is removed, so paths
                                // [a, b, a] minus a give [b, a]. The break stops iteration right
                                // after remove, before the iterator would notice the change.
                                for (schedule in schedules) {
                                    if (schedule.path == dayItem.schedule[activityPosition].path) {
                                        schedules.remove(schedule)
                                        break
                                    }
                                }
                            }
                        }
                        val daySchedules = arrayListOf<UpdateTripRequestBody.Cities.Days.Schedule>()

                        schedules.forEach {
                            val schedule = UpdateTripRequestBody.Cities.Days.Schedule(it.path)
                            daySchedules.add(schedule)
                        }
                        val day = UpdateTripRequestBody.Cities.Days(daySchedules)
                        days.add(day)
                    }

                    // Each city carries its id and daysCount next to the rebuilt days.
                    val cityDetails = UpdateTripRequestBody.Cities.City(
                        cityId = myTripsCities.cityId,
                        cityDays = myTripsCities.daysCount
                    )

                    val updateTripCity = UpdateTripRequestBody.Cities(cityDetails, days)
                    cities.add(updateTripCity)
                }
                val updateTripRequestBody = UpdateTripRequestBody(
                    id = tripModel.id,
                    title = tripModel.title,
                    startDate = tripModel.startDate,
                    endDate = tripModel.endDate,
                    cities
                )
                // The empty-string fallbacks cover a null accessToken or smartPassId.
                val token = App.preferenceManager.token?.accessToken ?: ""
                val smartPassId = App.preferenceManager.user?.profile?.smartPassId ?: ""
                myTripsViewModel.updateUserTrip(token, smartPassId, updateTripRequestBody)
            }

        } else {
            // indexOf finds the slot of city in savedCities by equals.
            val cityIndex = savedCities.indexOf(city)
            // Guests only have removal handled here, using the same first-matching-path rule as
            // the logged-in branch.
            if (!isAdd) {
                city.apply {
                    val schedules = days[cityPosition].schedule
                    for (schedule in schedules) {
                        if (schedule.path == dayItem.schedule[activityPosition].path) {
                            days[cityPosition].schedule.remove(schedule)
                            break
                        }
                    }
                }
            }

            savedCities[cityIndex] = city
            // The edited cities are serialized back into tripModel before the save.
            tripModel.cities = Converters.setTripsCitiesToJson(savedCities)
            lifecycleScope.launch(Dispatchers.IO) {
                val tripId = tripModel.id
                // A return value of -1 skips the refresh. Any other value refreshes the cities
                // adapter on the UI thread and sets the updated trip as the result.
                if (myTripsViewModel.updateTripCities(
                        tripId,
                        tripModel.cities
                    ) != -1
                ) {
                    runOnUiThread {
                        citiesAdapter.addData(savedCities)
                        val intent = Intent()
                        intent.putExtra("CREATE_TRIP_OBJECT", tripModel)
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
            }
        }

    }

    /**
     * Same behaviour as onBackClick: a newly created trip sets App.isTripCreated and returns
     * "TRIP_IS_CREATED"; otherwise any result set earlier is kept.
     */
    override fun onBackPressed() {
        if (isCreated) {
            App.isTripCreated = true
            val intent = Intent()
            intent.putExtra("TRIP_IS_CREATED", true)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun onTripResult(activity: TripDetailsActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val saveResult = if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("CREATE_TRIP_OBJECT", MyTripsModel::class.java)
                    } else {
                        data.getSerializableExtra("CREATE_TRIP_OBJECT") as? MyTripsModel
                    }
                    saveResult?.let {
                        activity.tripModel = saveResult
                    }
                    // savedCities is re-decoded even when no new trip arrived, so it always
                    // matches tripModel.cities before updateUI.
                    activity.savedCities = Converters.getTripsCitiesFromJson(activity.tripModel.cities)
                    activity.updateUI()
                    val resultIntent = Intent()
                    resultIntent.putExtra("CREATE_TRIP_OBJECT", activity.tripModel)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun onActionClick(activity: TripDetailsActivity, view: View?) {
            val intent = Intent(activity, EditTripActivity::class.java)
            intent.putExtra("TRIP_DETAILS", activity.tripModel)
            activity.resultLauncher.launch(intent)
        }

        @JvmStatic
        fun onOptionClick(activity: TripDetailsActivity, view: View?) {
            // History-mode action button: asks for confirmation before deleting.
            activity.showDeleteTripDialog()
        }

        @JvmStatic
        fun onBackClick(activity: TripDetailsActivity, view: View?) {
            if (activity.isCreated) {
                App.isTripCreated = true
                val intent = Intent()
                intent.putExtra("TRIP_IS_CREATED", true)
                activity.setResult(Activity.RESULT_OK, intent)
            }
            activity.finish()
        }

        // This button removes the activity from the trip (isAdd is false) and closes both sheets.
        @JvmStatic
        fun onCityOptionClick(
            activity: TripDetailsActivity,
            city: MyTripsBean.Cities,
            categoryPosition: Int,
            itemPosition: Int,
            bottomSheetDialog: BottomSheetDialog,
            view: View?
        ) {
            activity.observeOnUpdateTrip()
            activity.updateTrip(false, city, categoryPosition, itemPosition)
            bottomSheetDialog.dismiss()
            // The edit sheet is also dismissed because the details sheet was opened from it.
            activity.editTripBottomSheetDialog.dismiss()
        }

        @JvmStatic
        fun updateTripItemViews(
            description: CustomTextView,
            readMoreLessTV: CustomTextView,
            arrowImage: ImageView,
            readMoreLessLayout: LinearLayout
        ) {
            // Text longer than 5 lines is clamped to 5 and gets the read-more row. An 8-line
            // description, for example, shows 5 lines with READ_MORE and a down arrow; 5 lines or
            // fewer hide the row.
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
            isClicked: Ref.BooleanRef,
            description: CustomTextView,
            readMoreLessTV: CustomTextView,
            arrowImage: ImageView,
            aboutDescription: Ref.ObjectRef<String?>,
            view: View?
        ) {
            // Toggles between 5 lines and 3000 lines, the latter showing the full text, and
            // switches the label and arrow to match.
            if (isClicked.element) {
                isClicked.element = false
                description.maxLines = 5
                readMoreLessTV.translate("READ_MORE")
                arrowImage.setImageResource(R.drawable.ic_arrow_down_about)
            } else {
                isClicked.element = true
                description.maxLines = 3000
                readMoreLessTV.translate("READ_LESS")
                arrowImage.setImageResource(R.drawable.ic_arrow_up_about)
            }
            description.text = aboutDescription.element
        }

        @JvmStatic
        fun onBottomSheetPrimaryClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        @JvmStatic
        fun onBottomSheetSecondaryClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        // The edit sheet's close icon.
        @JvmStatic
        fun onItemClick(activity: TripDetailsActivity, view: View?) {
            activity.editTripBottomSheetDialog.dismiss()
        }

        // The edit sheet's cancel button.
        @JvmStatic
        fun onViewClick(activity: TripDetailsActivity, view: View?) {
            activity.editTripBottomSheetDialog.dismiss()
        }
    }
}
