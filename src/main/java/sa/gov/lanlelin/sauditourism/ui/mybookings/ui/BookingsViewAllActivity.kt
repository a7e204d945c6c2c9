/*
 * Shows the user's bookings on a screen with two tabs, upcoming and past, or a sign-in prompt when
 * the user is signed out. onCreate attaches one list adapter and reads the starting tab from the
 * launching intent. init then wires the header, the tab listener and a "LoginRefresh" receiver,
 * and picks the signed-in or signed-out layout. Building the tabs makes TabLayout select one, and
 * each selection stores the lowercased tab tag in currentTag and asks BookingsViewModel for that
 * tag's list. A single LiveData observer turns each loading, success or error result into the
 * progress bar, the empty state or the filled list, and its error dialog offers a retry or closes
 * the screen.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.BookingsNoSSPAdapter
import sa.gov.lanlelin.sauditourism.adapters.BookingsSSPAdapter
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingsViewAllBinding
import sa.gov.lanlelin.sauditourism.extensions.gone
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.visible
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel.BookingsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class BookingsViewAllActivity : Hilt_BookingsViewAllActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onCreate before init runs; every other method reads views through it.
     */
    private lateinit var binding: ActivityBookingsViewAllBinding
    /**
     * Cleared on empty and error results so an earlier list is not kept; getSSPBookingList builds
     * its rows in a local list instead.
     */
    private var bookings = arrayListOf<BookingBean.Item>()
    private lateinit var bookingsAdapter: BookingsSSPAdapter
    /**
     * Created in onCreate and set as the RecyclerView adapter; getSSPBookingList fills it.
     */
    private lateinit var bookingsNoSSPAdapter: BookingsNoSSPAdapter
    /**
     * Created on first access, which happens when a tab selection starts a fetch, and scoped to
     * this activity through the default factory.
     */
    private val bookingsViewModel: BookingsViewModel by lazy {
        obtainViewModel(
            this,
            BookingsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Lowercase starting tag, replaced in onCreate from the intent; handleLoggedIn compares it
     * with "upcoming" to choose tab 0 or tab 1.
     */
    var initTag: String = "UPCOMING".lowercase()
    /**
     * Lowercase tag of the selected tab. It starts as "upcoming" and is set on each selection, and
     * it chooses the fetch key, the empty-state text, the analytics screen and the adapter type.
     */
    var currentTag = initTag
    /**
     * Registered with NotificationCenter under "LoginRefresh" in init and removed in onDestroy; it
     * re-reads the login state and switches layouts to match.
     */
    private var listenToSignIn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (App.preferenceManager.isLoggedIn())
                // handleLoggedIn touches views and the tab layout, so it is run on the main
                // dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    handleLoggedIn()
                }
            else
                handleNotLoggedIn()
        }
    }

    /**
     * Observes the past-bookings LiveData, then requests the list. Each call adds another
     * observer, because there is no hasObservers check as in getSSPBookingList.
     */
    private fun getPast() {
        bookingsViewModel.pastBookingListLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.gone()
                    result.data?.let {
                        // Starting from an empty list keeps a repeated result from being appended
                        // to the previous one.
                        bookings = arrayListOf()
                        if (it.isEmpty()) {
                            binding.emptyComponent.visible()
                            bookings = arrayListOf()
                            binding.bookingsRecyclerView.gone()
                            binding.emptyComponent.emptyTitle.translate("NO_PREVIOUS_BOOKINGS_FOUND")
                            binding.emptyComponent.emptyDescription.translate(
                                when {
                                    "PAST".lowercase() == currentTag -> "YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE"
                                    "UPCOMING".lowercase() == currentTag -> "YOUR_UPCOMING_BOOKINGS_WILL_APPEAR_HERE"
                                    else -> "YOUR_CANCELLED_BOOKINGS_WILL_APPEAR_HERE"
                                }
                            )
                        } else {
                            // map is used only for its side effect of adding each converted item
                            // to bookings.
                            it.map { bean ->
                                bookings.add(Converters.getBookingItemFromJson(bean.bookingData))
                            }
                            // The type is fixed to "past" here, unlike getSSPBookingList, which
                            // passes currentTag.
                            bookingsAdapter.addData(
                                bookings,
                                type = "PAST".lowercase()
                            )

                            binding.emptyComponent.gone()
                            binding.bookingsRecyclerView.visible()
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    // When the error or its message is null, toString stores the text "null".
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    bookings = arrayListOf()
                    AlertManager.showErrorDialog(
                        this,
                        result.error ?: Throwable(),
                        true
                    ) {
                        // The dialog passes true to retry the same request and false to close the
                        // screen.
                        if (it) {
                            bookingsViewModel.getPastBookingList()
                        } else {
                            finish()
                        }

                    }
                }
                // Hides both the empty view and the list so only the spinner shows until SUCCESS
                // or ERROR arrives.
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyComponent.gone()
                    binding.bookingsRecyclerView.gone()
                }
            }
        }
        bookingsViewModel.getPastBookingList()
    }

    private fun getSSPBookingList() {
        // Runs on every tab selection, but the observer is attached only once; later calls just
        // issue a new request, and the same observer handles the result.
        if (!bookingsViewModel.bookingListLiveData.hasObservers()) bookingsViewModel.bookingListLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.gone()
                    result.data?.let {
                        val bookings2 = arrayListOf<Booking>()
                        if (it.isEmpty()) {
                            // Only "upcoming" maps to the upcoming analytics screen; "past" and
                            // any other tag are tracked as past with no bookings.
                            when {
                                "UPCOMING".lowercase() == currentTag -> AnalyticsManager.trackScreen(
                                    Enums.analyticsScreens(
                                        Enums.AdobeAnalyticsScreens.BookingsUpcomingNoBookings.value
                                    )
                                )
                                else -> {
                                    AnalyticsManager.trackScreen(
                                        Enums.analyticsScreens(
                                            Enums.AdobeAnalyticsScreens.BookingsPastNoBookings.value
                                        )
                                    )
                                }
                            }
                            binding.emptyComponent.visible()
                            bookings = arrayListOf()
                            binding.bookingsRecyclerView.gone()
                            // The title is the same on every tab; only the description depends on
                            // currentTag, e.g. "past" gives YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE.
                            binding.emptyComponent.emptyTitle.translate("NO_PREVIOUS_BOOKINGS_FOUND")
                            binding.emptyComponent.emptyDescription.translate(
                                when {
                                    "PAST".lowercase() == currentTag -> "YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE"
                                    "UPCOMING".lowercase() == currentTag -> "YOUR_UPCOMING_BOOKINGS_WILL_APPEAR_HERE"
                                    else -> "YOUR_CANCELLED_BOOKINGS_WILL_APPEAR_HERE"
                                }
                            )
                        } else {

                            // Each result bean's bookingData is converted to a Booking before it
                            // reaches the adapter.
                            it.map { bean ->
                                val booking = Converters.getBookingFromJson(
                                    bean.bookingData
                                )
                                bookings2.add(booking)
                            }
                            bookingsNoSSPAdapter.addData(
                                bookings2
                            )
                            // The type comes from currentTag when the result arrives, after
                            // addData, so a tab switch before the response changes which type is
                            // applied.
                            bookingsNoSSPAdapter.setType(currentTag)

                            binding.emptyComponent.gone()
                            binding.bookingsRecyclerView.visible()
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    bookings = arrayListOf()
                    AlertManager.showErrorDialog(
                        this,
                        result.error ?: Throwable(),
                        true
                    ) {
                        if (it) {
                            // Retry re-requests the tab that is selected at the time the dialog is
                            // answered.
                            bookingsViewModel.getBookingList(currentTag)
                        } else {
                            finish()
                        }

                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyComponent.gone()
                    binding.bookingsRecyclerView.gone()
                }
            }
        }
        // currentTag is already lowercase from onTabSelected, so the key sent is "upcoming" or
        // "past".
        bookingsViewModel.getBookingList(
            currentTag.lowercase()
        )
    }

    /**
     * Same flow as getPast, but it uses the upcoming LiveData, its request and the fixed type
     * "upcoming".
     */
    private fun getUpcoming() {
        bookingsViewModel.upcomingBookingListLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.gone()
                    result.data?.let {
                        bookings = arrayListOf()
                        if (it.isEmpty()) {
                            binding.emptyComponent.visible()
                            bookings = arrayListOf()
                            binding.bookingsRecyclerView.gone()
                            binding.emptyComponent.emptyTitle.translate("NO_PREVIOUS_BOOKINGS_FOUND")
                            binding.emptyComponent.emptyDescription.translate(
                                when {
                                    "PAST".lowercase() == currentTag -> "YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE"
                                    "UPCOMING".lowercase() == currentTag -> "YOUR_UPCOMING_BOOKINGS_WILL_APPEAR_HERE"
                                    else -> "YOUR_CANCELLED_BOOKINGS_WILL_APPEAR_HERE"
                                }
                            )
                        } else {
                            it.map { bean ->
                                bookings.add(Converters.getBookingItemFromJson(bean.bookingData))
                            }
                            bookingsAdapter.addData(
                                bookings,
                                type = "UPCOMING".lowercase()
                            )

                            binding.emptyComponent.gone()
                            binding.bookingsRecyclerView.visible()
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    bookings = arrayListOf()
                    AlertManager.showErrorDialog(
                        this,
                        result.error ?: Throwable(),
                        true
                    ) {
                        if (it) {
                            bookingsViewModel.getUpcomingBookingList()
                        } else {
                            finish()
                        }

                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyComponent.gone()
                    binding.bookingsRecyclerView.gone()
                }
            }
        }
        bookingsViewModel.getUpcomingBookingList()
    }

    private fun handleLoggedIn() {
        binding.notLoggedInLayout.gone()
        binding.loggedInLayout.visible()
        // Tab creation is posted to a later pass of the main loop rather than run inside the
        // caller.
        Handler(mainLooper).post {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.tabLayout.apply {
                    // In TabLayout, the first tab added becomes the selected one. Because init
                    // attached the listener before this runs, onTabSelected fires with "UPCOMING"
                    // and a fetch for "upcoming" starts.
                    addTab(
                        newTab().setText(LanguageManager.getLanguageKey("BOOKING_UPCOMING"))
                            .setTag("UPCOMING")
                    )

                    addTab(
                        newTab().setText(LanguageManager.getLanguageKey("BOOKING_PAST"))
                            .setTag("PAST")
                    )
                    // Example: initTag "past" selects tab 1, and onTabSelected fires again with a
                    // fetch for "past". With "upcoming", tab 0 is already selected, so select()
                    // reaches the empty onTabReselected and no second fetch is made.
                    if ("UPCOMING".lowercase() == initTag) {
                        post {
                            binding.tabLayout.getTabAt(0)?.select()
                        }
                    } else {
                        post {
                            binding.tabLayout.getTabAt(1)?.select()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the signed-out layout with translated texts and an empty-state image. The tabs are not
     * touched, so no fetch is made.
     */
    private fun handleNotLoggedIn() {
        binding.notLoggedInLayout.visible()
        binding.loggedInLayout.gone()
        binding.loginButton.translate("LOG_IN")
        binding.emptyLayout.emptyTitle.translate("YOU_MUST_BE_LOGGED_IN_BOOKINGS")
        binding.emptyLayout.emptyImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_empty_favorites
            )
        )
        // Passes the activity and the clicked view, though onButtonClick uses neither.
        binding.loginButton.setOnClickListener { onButtonClick(this, it) }
    }

    /**
     * Runs once from onCreate. The tab listener is added before handleLoggedIn so that the
     * selection caused by adding the tabs is delivered.
     */
    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.root)
        GlobalFunctions.addBottomMargin(binding.bookingsRecyclerView)
        binding.progressBar.gone()
        binding.header.titleTV.translate("MY_BOOKING")
        binding.header.backArrow.setOnClickListener {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(this)

        // Lets a login elsewhere reach listenToSignIn while this screen is alive.
        NotificationCenter.addObserver(
            this,
            "LoginRefresh",
            listenToSignIn
        )
        if (App.preferenceManager.isLoggedIn())
            handleLoggedIn()
        else
            handleNotLoggedIn()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which reads its views.
        binding = ActivityBookingsViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The RecyclerView is set to a vertical layout and given bookingsNoSSPAdapter before any
        // data arrives.
        binding.bookingsRecyclerView.vertical()
        bookingsNoSSPAdapter = BookingsNoSSPAdapter()
        binding.bookingsRecyclerView.adapter = bookingsNoSSPAdapter
        // The starting tab is the one the caller asks for (history: PAST), upcoming when none.
        initTag = (intent.getStringExtra(Constants.BOOKING_TYPE) ?: "UPCOMING").lowercase()
        // Called after initTag is set, so handleLoggedIn selects the tab the caller asked for.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in init so the receiver does not outlive the activity.
        NotificationCenter.removeObserver(this, listenToSignIn)
    }

    /**
     * Reselecting the current tab does nothing, so it does not refetch.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tags are set as "UPCOMING" and "PAST" and lowercased here to "upcoming" and "past", the
        // form that the comparisons and requests use.
        currentTag = tab?.tag.toString().lowercase()
        // Falls back to the starting tag only when the tag text is empty.
        if (currentTag.isEmpty()) {
            currentTag = initTag.lowercase()
        }
        // Starts a fetch for the selected tab; the observer is attached only on the first call.
        getSSPBookingList()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    companion object {
        // The login button of the signed-out state.
        @JvmStatic
        fun onButtonClick(activity: BookingsViewAllActivity, view: View?) {
            // Both parameters are ignored; the click only opens the SSID web flow.
            SSIDHelper.openSSIDWeb()
        }
    }
}
