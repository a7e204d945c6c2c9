/*
 * Shows a road trip's map image with a button to start or stop driving it. onCreate reads the
 * scenario id, trip, user id and route body from the intent, then init observes the view model's
 * map LiveData and asks it to load the map for that scenario. onResume syncs the driving button
 * with the itinerary stored in App.preferenceManager. The companion's click handlers either clear
 * that itinerary or open the daily breakdown screen in driving mode, passing the same extras on.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityRoadTripsMapDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class RoadTripsMapDetailsActivity : Hilt_RoadTripsMapDetailsActivity() {

    private lateinit var binding: ActivityRoadTripsMapDetailsBinding
    val roadTripDetailsViewModel: RoadTripDetailsActivityViewModel by viewModels()
    lateinit var scenarioId:String
    private lateinit var roadTripData:RoadTrip
    private var userID = ""
    private lateinit var routeBody:RoadTripsDetailsBean.RouteBody
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes the text "null" through toString, so scenarioId is never null
        // but may hold that text.
        scenarioId = intent.getStringExtra("ID").toString()
        (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("DATA", RoadTrip::class.java) else intent.getSerializableExtra("DATA") as? RoadTrip)?.apply {
            roadTripData = this
        }
        userID = intent.getStringExtra("ROAD_TRIP_USER_ID").toString()

        // The ROUTE_BODY extra must convert to a RouteBody, or the !! throws and the screen never
        // builds.
        routeBody = Converters.getRouteBodyToJson(intent.getStringExtra("ROUTE_BODY").toString())!!


        binding = ActivityRoadTripsMapDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleHeader()
        init()
    }

    override fun onResume() {
        super.onResume()
        handleDrivingButton()
    }

    private fun handleDrivingButton() {
        // The button is disabled only when an itinerary for a different scenario is active. With
        // none active, or with this trip's own scenario active, it stays as it was.
        if(App.preferenceManager.activeItinerary!=null &&  App.preferenceManager.activeItinerary?.scenarioID != roadTripData.scenarioId){
            binding.startDrivingButton.setDisabled()
        }
        // Navigation mode follows whether any itinerary is stored, whatever its scenario.
        binding.startDrivingButton.setNavigationMode(App.preferenceManager.activeItinerary!=null,true)
        binding.startDrivingButton.setOnClickListener { onDrivingButtonClick(this, it) }
    }
    private fun handleHeader(){
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.titleTV.translate("TRIP_DETAILS")
    }
     private fun init(){
         GlobalFunctions.addUIMargin(binding.bottomLayout)
         // The observer is registered before the request at the end of init, and it is bound to
         // this activity's lifecycle.
         roadTripDetailsViewModel.roadTripMapDetailsLiveData.observe(this){
             when(it.status){
                 ApiResult.Status.SUCCESS -> {
                     binding.mapImage.setFileStackImage(it.data?.response?.url)
                 }

                 ApiResult.Status.ERROR -> {
                     App.instance.currentErrorMessage = it.error?.message.toString()
                     // The dialog callback gets true to retry the same scenario request, or false
                     // to close this screen.
                     AlertManager.showErrorDialog(this, it.error ?: Throwable(), true) { b ->
                         if (b) {
                             roadTripDetailsViewModel.getRoadTripMapDetails(scenarioId)
                         } else {
                             finish()
                         }

                     }
                 }
                 else->{}
             }
         }
         roadTripDetailsViewModel.getRoadTripMapDetails(scenarioId)

         binding.backArrow.setOnClickListener { onBackArrowClick(this, it) }
     }

    companion object {
        /** The back arrow (also MultiTargetClickListener2). */
        @JvmStatic
        fun onBackArrowClick(activity: RoadTripsMapDetailsActivity, view: View?) {
            activity.finish()
        }

        /** The start/stop driving button (also TargetClickListener). */
        @JvmStatic
        fun onDrivingButtonClick(activity: RoadTripsMapDetailsActivity, view: View?) {
            with(activity) {
                // The button's current mode decides the action. In driving mode the click stops
                // driving; otherwise it starts driving.
                when(binding.startDrivingButton.isInDrivingMode){
                    true -> {
                        roadTripDetailsViewModel.drivingMode.postValue(false)
                        // Clearing the stored itinerary and then re-running handleDrivingButton
                        // turns navigation mode off on the button.
                        App.preferenceManager.activeItinerary = null
                        handleDrivingButton()
                    }
                    else -> {
                        // This path does not set activeItinerary itself. It only posts the mode
                        // and forwards this screen's extras.
                        roadTripDetailsViewModel.drivingMode.postValue(true)
                        startActivity(Intent(this,RoadTripsDetailsDailyBreakdownActivity::class.java).apply {
                            putExtra("ID", scenarioId); putExtra(
                            "DATA", roadTripData); putExtra(
                            "ROAD_TRIP_USER_ID", userID);
                            if(activity::routeBody.isInitialized) {
                                putExtra("ROUTE_BODY", Converters.setRouteBodyToJson(routeBody));
                            }
                            // The breakdown screen opens at day index 0 with IS_DRIVING set.
                            putExtra("DAY_NUMBER", 0);
                            putExtra("IS_DRIVING",true)
                        })

                    }
                }
            }
        }
    }
}
