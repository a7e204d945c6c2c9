/*
 * Lets the user edit or delete a trip handed over in the launching intent, through three tabs
 * (info, cities, days) whose fragments are swapped into tabContainer. onCreate publishes the trip
 * to EditTripViewModel and stores a separate baseline copy; that view model's isEqual flag then
 * turns the save button on or off. Saving rebuilds an UpdateTripRequestBody from the edited
 * model's cities and sends it through MyTripsViewModel for logged-in users, or stores the trip
 * locally for guests. Deleting follows the same remote-or-local split. Each path ends by setting a
 * result, with the trip under CREATE_TRIP_OBJECT after a save, and finishing.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.DeleteByIdRequestBody
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.databinding.ActivityEditTripBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripCitiesFragment
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripDaysFragment
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripInfoFragment
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.EditTripViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class EditTripActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Created lazily with the default factory on first access. Here it supplies the current and
     * baseline trip, the isEqual flag and the delete result stream.
     */
    private val editTripViewModel: EditTripViewModel by lazy {
        obtainViewModel(
            this,
            EditTripViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    /**
     * Handles the remote update and the local insert and delete of trips.
     */
    internal val myTripsViewModel: MyTripsViewModel by viewModels()

    private lateinit var binding: ActivityEditTripBinding
    /**
     * The launching intent must carry a MyTripsModel under TRIP_DETAILS; otherwise this stays
     * uninitialized and the first read of tripModel in onCreate throws.
     */
    private lateinit var tripModel: MyTripsModel
    /**
     * Set from the view model's current trip when saving, and replaced by the server's copy on a
     * successful update; this is the object returned to the caller.
     */
    private lateinit var editedTripsModel: MyTripsModel

    /**
     * Chooses the first tab: Cities (index 1) when true, Info (index 0) otherwise.
     */
    internal var isCitiesClick = false
    /**
     * Kept as a field so the retry in the update error dialog can resend the same body.
     */
    internal var updateTripRequestBody = UpdateTripRequestBody()

    private var tripId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditTripBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and later use the typed getSerializableExtra; older versions use the deprecated
        // untyped call followed by a safe cast.
        intent.run {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializableExtra("TRIP_DETAILS", MyTripsModel::class.java)
            else
                @Suppress("DEPRECATION")
                getSerializableExtra("TRIP_DETAILS")) as? MyTripsModel
        }?.let {
            tripModel = it
        }
        isCitiesClick = intent.getBooleanExtra("TRIP_CITIES", false)
        tripId = tripModel.id
        // postValue delivers the trip to observers asynchronously on the main thread.
        editTripViewModel.tripModel.postValue(tripModel)
        // Copied field by field, so reassigning a property of the edited model later (as
        // updateTrip does with mobileImage) leaves this baseline unchanged.
        editTripViewModel.oldTripModel = MyTripsModel(
            id = tripModel.id,
            title = tripModel.title,
            mobileImage = tripModel.mobileImage,
            startDate = tripModel.startDate,
            endDate = tripModel.endDate,
            displayedStartDate = tripModel.displayedStartDate,
            displayedEndDate = tripModel.displayedEndDate,
            daysCount = tripModel.daysCount,
            cities = tripModel.cities,
            isRemote = tripModel.isRemote
        )

        // initUI registers the tab listener and adds the tabs; the observers are attached right
        // after, still inside onCreate.
        initUI()
        observe()
        observeOnUpdateTrip()
    }

    /**
     * Logged-in users delete on the server, and the outcome arrives on deleteTripLiveData, handled
     * in observe. Guests delete locally on the IO dispatcher; the activity then returns RESULT_OK
     * from the UI thread.
     */
    private fun deleteTrip() {
        if (App.getPreferenceManager().isLoggedIn) {
            editTripViewModel.deleteUserTrip(
                DeleteByIdRequestBody(
                    tripId
                )
            )
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                myTripsViewModel.deleteUserTrip(tripId)
                runOnUiThread {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    internal fun updateTrip() {
        // Requires the view model to hold a trip, which onCreate posts. Both branches read
        // citesList[0], so the trip must have at least one city or an IndexOutOfBoundsException is
        // thrown.
        editedTripsModel = editTripViewModel.tripModel.value!!
        val citesList = Converters.getTripsCitiesFromJson(editedTripsModel.cities)
        if (App.getPreferenceManager().isLoggedIn) {
            val token = App.getPreferenceManager().token ?: return
            val user = App.getPreferenceManager().user ?: return
            // Total of every city's daysCount, with null counted as 0; for example, cities of 3
            // and 2 days give 5.
            var daysCount = 0
            editedTripsModel.mobileImage =
                citesList[0].city?.image?.s7fileReference.toString()
            val citiesList: MutableList<UpdateTripRequestBody.Cities> =
                mutableListOf()
            // Converts each city's days, and each day's schedule entries, into the nested request
            // classes, keeping only each schedule's path plus the city's id and day count.
            for (i in 0 until (citesList.size)) {
                daysCount += citesList[i].daysCount ?: 0
                val daysList: MutableList<UpdateTripRequestBody.Cities.Days> =
                    mutableListOf()
                for (j in 0 until (citesList[i].days.size)) {
                    val schedulesList: MutableList<UpdateTripRequestBody.Cities.Days.Schedule> =
                        mutableListOf()
                    for (k in 0 until (citesList[i].days[j].schedule.size)) {
                        schedulesList.add(
                            UpdateTripRequestBody.Cities.Days.Schedule(
                                citesList[i].days[j].schedule[k].path
                            )
                        )
                    }
                    daysList.add(
                        UpdateTripRequestBody.Cities.Days(
                            schedulesList
                        )
                    )
                }
                citiesList.add(
                    UpdateTripRequestBody.Cities(
                        UpdateTripRequestBody.Cities.City(
                            citesList[i].cityId,
                            citesList[i].daysCount
                        ),
                        daysList
                    )
                )
            }
            // The end date comes from DateUtils.addDays applied to the parsed start date and the
            // summed daysCount. Only the start string gets the "T00:00:00+03:00" time suffix
            // appended; the end date is sent as formatted.
            val startDateCalender = DateUtils.getDateFromString(editedTripsModel.startDate)
            val endDateCalender = DateUtils.addDays(startDateCalender, daysCount)
            val sDate = DateUtils.getDateFromCalenderString(startDateCalender)
            val eDate = DateUtils.getDateFromCalenderString(endDateCalender)
            updateTripRequestBody =
                UpdateTripRequestBody(
                    editedTripsModel.id,
                    editedTripsModel.title,
                    "${sDate}T00:00:00+03:00",
                    eDate,
                    citiesList
                )

            // A missing access token or smartPassId is sent as an empty string. The response is
            // handled in observeOnUpdateTrip.
            myTripsViewModel.updateUserTrip(
                token.accessToken ?: "",
                user.profile?.smartPassId ?: "",
                updateTripRequestBody
            )

        } else {
            // Guest path: the edited model is inserted locally on the IO dispatcher and returned
            // to the caller without any server round trip.
            lifecycleScope.launch(Dispatchers.IO) {
                editedTripsModel.mobileImage =
                    citesList[0].city?.image?.s7fileReference.toString()
                myTripsViewModel.insertTrip(
                    editedTripsModel
                )
                runOnUiThread {
                    val returnIntent = Intent()
                    returnIntent.putExtra(
                        "CREATE_TRIP_OBJECT",
                        editedTripsModel
                    )
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }


    }

    /**
     * The save button starts disabled until isEqual reports a change.
     */
    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addUIMargin(binding.bottomLayout)
        binding.titleTV.translate("EDIT_TRIP_TITLE")
        binding.saveButton.translate("SAVE_CHANGES")

        binding.apply {
            saveButton.setDisabled()
            saveButton.setOnClickListener { onSaveClick(this@EditTripActivity, it) }
            deleteButton.setOnClickListener { onDeleteClick(this@EditTripActivity, it) }
            backArrow.setOnClickListener { onBackClick(this@EditTripActivity, it) }
            // The listener is registered before the tabs are added. TabLayout auto-selects the
            // first tab it receives, so onTabSelected fires during addTab.
            binding.tabLayout.addOnTabSelectedListener(this@EditTripActivity)
            lifecycleScope.launch {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setText(LanguageManager.getLanguageKey("TRIP_INFO"))
                        .setTag(Constants.EditTripType.INFO)
                )
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setText(LanguageManager.getLanguageKey("CITIES"))
                        .setTag(Constants.EditTripType.CITIES)
                )
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setText(LanguageManager.getLanguageKey("DAYS"))
                        .setTag(Constants.EditTripType.DAYS)
                )
                // Selecting the tab that is already selected is reported as a reselection, which
                // onTabReselected also answers by replacing the fragment.
                if (isCitiesClick) {
                    if (binding.tabLayout.getTabAt(1) != null) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                    }
                } else {
                    if (binding.tabLayout.getTabAt(0) != null) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    }
                }
            }


        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        createFragmentWithTab(tab)
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        createFragmentWithTab(tab)
    }

    /**
     * Every call builds a fresh fragment instance for the tab's tag; a null tab or an unknown tag
     * changes nothing.
     */
    private fun createFragmentWithTab(tab: TabLayout.Tab?) {
        when (tab?.tag) {
            Constants.EditTripType.INFO -> {
                val fragment = TripInfoFragment()
                replaceFragment(fragment)
            }
            Constants.EditTripType.CITIES -> {
                val fragment = TripCitiesFragment()
                replaceFragment(fragment)
            }
            Constants.EditTripType.DAYS -> {
                val fragment = TripDaysFragment()
                replaceFragment(fragment)
            }
        }

    }

    /**
     * Replaces without a back stack entry, so back does not step through tabs.
     * commitAllowingStateLoss avoids an exception if the state has already been saved.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.tabContainer, fragment)
            .disallowAddToBackStack().commitAllowingStateLoss()
    }

    private fun observe() {
        // true means the edits match the baseline, so there is nothing to save.
        editTripViewModel.isEqual.observe(this) {
            if (it) {
                binding.saveButton.setDisabled()
            } else {
                binding.saveButton.setEnabled()
            }
        }
        editTripViewModel.deleteTripLiveData.observe(this) {
            // Hidden for every status first; LOADING then shows it again.
            binding.progressBar.visibility = View.GONE
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }
                ApiResult.Status.ERROR -> {
                    // The error message is stored on App before the dialog opens. Choosing retry
                    // reopens the delete confirmation rather than resending directly.
                    App.getInstance().setCurrentErrorMessage(it.error?.message.toString())
                    val error = it.error ?: Throwable()
                    AlertManager.showErrorDialog(this, error, true) { retry ->
                        if (retry) {
                            showDeleteTripDialog()
                        }
                    }
                }
                ApiResult.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun observeOnUpdateTrip() {
        myTripsViewModel.updatedTripLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                // A success whose data is null falls through without finishing.
                ApiResult.Status.SUCCESS -> {
                    it.data?.let {
                        editedTripsModel = it
                        binding.progressBar.visibility = View.GONE
                        val returnIntent = Intent()
                        returnIntent.putExtra("CREATE_TRIP_OBJECT", editedTripsModel)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
                ApiResult.Status.ERROR -> {
                    App.getInstance().setCurrentErrorMessage(it.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            // Retry resends the stored request body with the token and smartPassId
                            // read again. Declining returns RESULT_CANCELED and closes the screen.
                            myTripsViewModel.updateUserTrip(
                                App.getPreferenceManager().token?.accessToken ?: "",
                                App.getPreferenceManager().user?.profile?.smartPassId ?: "",
                                updateTripRequestBody
                            )
                        } else {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * The trip is deleted only after the user confirms.
     */
    internal fun showDeleteTripDialog() {
        AlertManager.showDeleteDialog(this) { isProceed ->
            if (isProceed) {
                deleteTrip()
            }
        }
    }

    /**
     * Click handlers take the activity explicitly and forward to its members.
     */
    companion object {
        fun onDeleteClick(activity: EditTripActivity, view: View?) {
            activity.showDeleteTripDialog()
        }

        /**
         * The update is run only after the user confirms the update dialog.
         */
        fun onSaveClick(activity: EditTripActivity, view: View?) {
            AlertManager.showUpdateDialog(activity) { isProceed ->
                if (isProceed) {
                    activity.updateTrip()
                }
            }
        }

        /**
         * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
         */
        fun onBackClick(activity: EditTripActivity, view: View?) {
            activity.finish()
        }
    }
}
