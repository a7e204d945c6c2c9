/*
 * Shows the user's past trips. On create it sets up the translated intro text and scroll
 * behaviour, subscribes to the view model's trip LiveData, then requests trips. Each emission
 * either keeps the spinner up or shows the trips whose end date is before today, in a list or an
 * empty state. Tapping a trip opens a details screen through a result launcher, and an OK result
 * refetches so the same observer reloads the list. Scrolling swaps the intro block for a compact
 * header once the description leaves the screen.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.MyTripsLandingAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityTripHistoryBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class TripHistoryActivity : Hilt_TripHistoryActivity() {
    private lateinit var binding: ActivityTripHistoryBinding

    private val myTripsViewModel: MyTripsViewModel by viewModels()
    private lateinit var myTripsLandingAdapter: MyTripsLandingAdapter


    private lateinit var allTrips: List<MyTripsModel>

    /**
     * This is a field initializer, so registration happens before the activity starts. Only
     * RESULT_OK reloads trips; a cancelled details screen leaves the list as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getTripsData()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        observe()
        getTripsData()


    }

    /**
     * The signed-in path runs only when both a token and a user are stored. It passes empty
     * strings if the access token or smart-pass id inside them is null. Otherwise fetchMyTrips
     * runs on the IO dispatcher in the lifecycle scope, so it is cancelled with the activity.
     */
    private fun getTripsData() {
        if (App.preferenceManager.token != null && App.preferenceManager.user != null) {
            myTripsViewModel.getUserTrips(App.preferenceManager.token?.accessToken ?: "", App.preferenceManager.user?.profile?.smartPassId ?: "")
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                myTripsViewModel.fetchMyTrips()
            }
        }
    }

    private fun observe() {
        myTripsViewModel.userTripsLiveData.observe(this) {
            val result = it?.data
            // A null result is treated as still loading: the spinner stays up and neither
            // the list nor the empty state is shown.
            if (result != null) {
                binding.progressBar.visibility = View.GONE
                allTrips = result!!

                // Today is formatted as yyyy-MM-dd and then parsed by the same DateUtils call as
                // the end dates, so both sides of the comparison come from one parser. The locale
                // follows the stored app language.
                val currentDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale(App.preferenceManager.language.lowercase())
                ).format(Date())

                // before() is strict, so a trip whose parsed end date equals today's parsed date
                // is left out of history.
                val historyTrips = allTrips.filter { trip ->
                    DateUtils.getDateFromString(trip.endDate)
                        .before(DateUtils.getDateFromString(currentDate))
                }

                // The empty state appears when no trip has ended yet, including when there are no trips.
                if (historyTrips.isEmpty()) {
                    binding.myTripsRecyclerView.visibility = View.GONE
                    binding.emptyLayout.root.visibility = View.VISIBLE
                    binding.emptyLayout.emptyTitle.translate("NO_TRIPS_FOUND")
                    binding.emptyLayout.emptyDescription.translate("NO_TRIPS_FOUND_DESCRIPTION")
                } else {
                    binding.myTripsRecyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.root.visibility = View.GONE
                    // Every non-null emission builds a fresh adapter, replacing the previous one
                    // and its click handler.
                    setRecycler(historyTrips)
                }

            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.myTripsRecyclerView.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
            }

        }
    }

    /**
     * Both the intro block and the compact header get the same title and body keys. The intro
     * starts visible and the header hidden until scrolling changes them.
     */
    private fun init() {
        binding.titleTV.translate("TRIP_HISTORY_TITLE")
        binding.subTitleTV.translate("TRIP_HISTORY_BODY")
        binding.title.translate("TRIP_HISTORY_TITLE")
        binding.description.translate("TRIP_HISTORY_BODY")
        binding.introLayout.visibility = View.VISIBLE
        binding.headerTitleLayout.visibility = View.GONE
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.backArrow.setOnClickListener { onBackClick(this, it) }

        binding.scrollMain.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onMainScrollChange(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun setRecycler(trips: List<MyTripsModel>) {
        myTripsLandingAdapter = MyTripsLandingAdapter(trips, true)
        binding.myTripsRecyclerView.vertical()
        binding.myTripsRecyclerView.adapter = myTripsLandingAdapter
        // The tapped trip is passed as an extra with a history flag. Launching through
        // resultLauncher lets an OK result from the details screen refresh this list.
        myTripsLandingAdapter.tripClick = { trip, _ ->
            App.instance.currentTripName = trip.title
            resultLauncher.launch(
                Intent(
                    this,
                    TripDetailsActivity::class.java
                ).putExtra("ROAD_TRIP_DAYS_LIST", trip)
                    .putExtra("TRIP_IS_HISTORY", true)
            )

        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: TripHistoryActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun onMainScrollChange(
            binding: ActivityTripHistoryBinding,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // getLocalVisibleRect overwrites scrollBounds and returns true while any part of
            // description is on screen. The intro becomes INVISIBLE rather than GONE, so it keeps
            // its space and the content below does not jump as the header appears.
            val scrollBounds = Rect()
            binding.scrollMain.getHitRect(scrollBounds)
            if (binding.description.getLocalVisibleRect(scrollBounds)) {
                // description is within the visible window
                binding.introLayout.visibility = View.VISIBLE
                binding.headerTitleLayout.visibility = View.GONE
            } else {
                // description is not within the visible window
                binding.introLayout.visibility = View.INVISIBLE
                binding.headerTitleLayout.visibility = View.VISIBLE
            }
        }
    }

}
