/*
 * Shows a loading screen while a new trip, passed in the intent as a CreateTripObject, is saved,
 * and then opens TripDetailsActivity with the saved trip. onCreate reads the extra, inflates the
 * layout and calls initUI, which first observes the view model's create-trip LiveData and then
 * picks a path. Logged-in users get a SaveTripRequestBody sent through saveUserTrip. Other users
 * get a MyTripsModel built locally and inserted into the database. Both paths end in
 * gotoMyTripsActivity, and error dialogs either retry createTrip or finish with RESULT_CANCELED.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody.Data.Cities
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody.Data.Cities.City
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody.Data.Cities.Days
import sa.gov.lanlelin.sauditourism.databinding.ActivityTripDetailsLoadingBinding
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class TripDetailsLoadingActivity  : Hilt_TripDetailsLoadingActivity() {

    private lateinit var binding: ActivityTripDetailsLoadingBinding
    /**
     * Set only when the intent carries a CreateTripObject extra; without one it stays
     * uninitialized and the first read in createTrip or createDBTrip throws.
     */
    private lateinit var createTripObject: CreateTripObject
    private val myTripsViewModel: MyTripsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // From API 33 the typed overload is used; older releases use the untyped call with a
            // safe cast, so a value of another type gives null and the property is left unset.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("CREATE_TRIP_OBJECT", CreateTripObject::class.java)
            } else {
                it.getSerializableExtra("CREATE_TRIP_OBJECT") as? CreateTripObject
            }
            data?.let {
                createTripObject = data
            }
        }

        binding = ActivityTripDetailsLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    /*
    * Logged-out mode:
    *   The trip is built locally and stored in the DB instead of on the server.
    * */
    private fun createDBTrip(){
        val tripCitiesBeanList: MutableList<MyTripsBean.Cities> = mutableListOf()
        var totalDayCount = 0
        // Requires a non-empty city list whose first city has an image: an empty list makes get(0)
        // throw, and a null list or image makes !! throw.
        val imageUrl = createTripObject.tripCities?.get(0)?.imageUrl!!

        for (city in createTripObject.tripCities.orEmpty()){

            // All days of a city share the same activities list
            val activitiesList = arrayListOf<MyTripsBean.Cities.Days.Schedule>()
            val daysBeanList: ArrayList<MyTripsBean.Cities.Days> = arrayListOf()
            val daysCount = city.daysCount
            totalDayCount += daysCount

            for (i in 1 .. daysCount) {
                // The first city counts from startDate (offset i - 1), while each later city
                // continues from the last day of the previous city (offset i); for example, a
                // start on the 1st with cities of 2 and 3 days gives the 1st–2nd and then the
                // 3rd–5th.
                val date = if (tripCitiesBeanList.isEmpty()) DateUtils.addDayToDate(createTripObject.startDate.toString(), i - 1)
                else DateUtils.addDayToDate(tripCitiesBeanList.last().days.last().date.toString(), i)

                // Derived exactly like date, so both fields hold the same value.
                val zonedDate = if (tripCitiesBeanList.isEmpty()) DateUtils.addDayToDate(createTripObject.startDate.toString(), i - 1)
                else DateUtils.addDayToDate(tripCitiesBeanList.last().days.last().date.toString(), i)

                daysBeanList.add(
                    MyTripsBean.Cities.Days(
                        null,
                        date,
                        zonedDate,
                        null,
                        activitiesList
                    )
                )
            }

            // Added only after its day loop, so while the loop runs tripCitiesBeanList.last() is
            // still the previous city, which the date chaining relies on.
            tripCitiesBeanList.add(
                MyTripsBean.Cities(
                    city.id,
                    city.city,
                    daysBeanList,
                    city.daysCount
                )
            )
        }

        val startDate = DateUtils.getDateFromString(createTripObject.startDate.toString())
        // The end is inclusive: 5 days starting on the 1st end on the 5th (1 + 5 - 1).
        val endDate = DateUtils.addDays(startDate ,totalDayCount-1)

        val startCalenderDate = DateUtils.getDateFromCalenderString(startDate)
        val endCalenderDate = DateUtils.getDateFromCalenderString(endDate)

        // Built by joining title, image URL, totalDayCount - 1 and start date, so identical inputs
        // produce the same id.
        val id = "${createTripObject.title}${imageUrl}${totalDayCount-1}${createTripObject.startDate}"

        val myModel = MyTripsModel(
                id,
                createTripObject.title.toString(),
                imageUrl,
                startCalenderDate,
                endCalenderDate,
                DateUtils.getStartEndDateFromTripsDate(startDate),
                DateUtils.getStartEndDateFromTripsDate(endDate),
            totalDayCount - 1,
            Converters.setTripsCitiesToJson(tripCitiesBeanList))

        // The insert runs on the IO dispatcher in its own coroutine; the navigation coroutine
        // below does not wait for it and is held back only by the 1500 ms delay.
        lifecycleScope.launch(Dispatchers.IO){
            myTripsViewModel.insertTrip(myModel)
        }
        lifecycleScope.launch {
            delay(1500)
            gotoMyTripsActivity(myModel)
        }
    }

    private fun initUI(){
        // Mirrors the animation horizontally for every language except Arabic.
        if (!App.getInstance().isLanguage("ar"))
            binding.animationView.scaleX = -1f

        // Registered before createTrip runs, so the result of saveUserTrip reaches this observer;
        // statuses other than SUCCESS and ERROR are ignored.
        myTripsViewModel.createTripListenerLiveData.observe(
            this@TripDetailsLoadingActivity
        ) {
            when (it.status) {
                ApiResult.Status.SUCCESS-> {
                    it.data?.let {
                        gotoMyTripsActivity(it)
                    }
                }

                ApiResult.Status.ERROR -> {
                    // When the error or its message is null, toString() stores the text "null".
                    App.getInstance().setCurrentErrorMessage(it.error?.message.toString())
                    if (it.error is NoInternetException) {
                        // This dialog is attached to App's current activity, not this one, and
                        // declining it leaves the screen open without retrying.
                        AlertManager.createNoInternetDialog(
                            App.getInstance().activity, true
                        ) {
                            if (it){
                                createTrip()
                            }
                        }
                    }else{
                        // Declining here ends the flow with RESULT_CANCELED, which the
                        // onLoadingResult path also propagates.
                        AlertManager.showErrorDialog(
                            this@TripDetailsLoadingActivity,
                            it.error ?: Throwable(),
                            true
                        ) {
                            if (it){
                                createTrip()
                            } else {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }


        /***
         * Check whether the user is logged in or not.
         * Users who are not logged in will create the trip in the local DB.
         */
        if (App.getPreferenceManager().isLoggedIn()){
            createTrip()
        } else {
            createDBTrip()
        }

        // Logged on every creation of this screen, whichever save path was taken.
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.CREATE_ITINERARY,
            Enums.analyticsScreens(AdobeAnalyticsScreens.TripDetailsLoadingActivity.value)
        )
    }

    /**
     * Public so the retry callbacks can call it again. Each city becomes one Days entry holding
     * daysCount empty Schedule items, so a 3-day city yields a single Days with three
     * Schedule(null).
     */
    fun createTrip(){
        val citiesList: ArrayList<Cities> = arrayListOf()
        for (city in createTripObject.tripCities.orEmpty()){
            val daysScheduleList: ArrayList<Days.Schedule> = arrayListOf()
            val daysList: ArrayList<Days> = arrayListOf()
            for (i in 0 until city.daysCount) {
                daysScheduleList.add(Days.Schedule(null))
            }
            daysList.add(Days(daysScheduleList))
            citiesList.add(Cities(city.id, city.daysCount, City(city.city.id), daysList))
        }

        val data = SaveTripRequestBody.Data(citiesList)

        val tripDetailRequest = SaveTripRequestBody(
            createTripObject.title.toString(),
            createTripObject.startDate.toString(),
            data)
        // The outcome arrives asynchronously through createTripListenerLiveData, handled in
        // initUI.
        myTripsViewModel.saveUserTrip(tripDetailRequest)
    }

    /**
     * Stores the trip title in App, passes the trip with fixed flags marking it as newly created
     * and not history, and then finishes this screen straight after launching.
     */
    private fun gotoMyTripsActivity (detailsBean: MyTripsModel){
        App.getInstance().setCurrentTripName(detailsBean.title)
        val intent = Intent(this, TripDetailsActivity::class.java)
        intent.putExtra("ROAD_TRIP_DAYS_LIST", detailsBean)
        intent.putExtra("TRIP_IS_HISTORY", false)
        intent.putExtra("TRIP_IS_CREATED", true)
        resultDetailsLauncher.launch(intent)
        finish()
    }



    /**
     * [resultDetailsLauncher] receives the result
     * of [TripDetailsActivity]
     */
    private val resultDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Forwards the details screen's result to onLoadingResult.
            onLoadingResult(this, it)
        }

    companion object {
        @JvmStatic
        fun onLoadingResult(activity: TripDetailsLoadingActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_CANCELED) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
