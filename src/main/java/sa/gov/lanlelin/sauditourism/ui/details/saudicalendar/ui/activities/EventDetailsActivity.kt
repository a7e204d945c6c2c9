/*
 * Shows the details of one calendar event. The event comes either as JSON in the launching intent
 * or is fetched by ID through EventDetailsActivityViewModel, whose LiveData drives the loading,
 * error and success states. Once an event is known, init() fills the title block and the ticket
 * button, stacks the detail fragments into the scroll container and wires the collapsing header. A
 * ticket tap goes either to an external link or, for internal bookings, through sign-in and mobile
 * checks to openInternalBooking(). A mobile-verification notification registered in onCreate and
 * removed in onDestroy resumes that booking.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityEventDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.EmbeddedMapFragment
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarAddEventFragment
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarEventsRelatedFragment
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarTASFragment
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.viewmodel.EventDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

@AndroidEntryPoint(BaseActivity::class)
class EventDetailsActivity : Hilt_EventDetailsActivity() {

    /**
     * Created lazily on first access, so the ViewModel is only obtained once onCreate is running.
     */
    private val eventDetailsViewModel by lazy {
        obtainViewModel(EventDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Assigned first thing in onCreate, so every later method can use it.
     */
    private lateinit var binding: ActivityEventDetailsBinding
    /**
     * Set from the intent JSON or from the first element of a non-empty fetch result; init() and
     * onShareClick check isInitialized because either path may leave it unset.
     */
    private lateinit var event: Events
    var isFavorite = false
    /**
     * Kept so the error dialog's retry can request the same event again.
     */
    private var eventId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onVerifyMobile is already built here because property initializers run at construction,
        // before onCreate.
        NotificationCenter.addObserver(this, "VERIFY_NUMBER_COMPLETED", onVerifyMobile)

        // Inline JSON shows the event at once with no request and hides the spinner. An ID starts
        // a fetch. With neither extra, nothing loads and the observer below never leaves its idle
        // state.
        if (intent.hasExtra("CALENDAR_DETAILS")) {
            event =
                Converters.getTopCalendarFromJson(intent.getStringExtra("CALENDAR_DETAILS").toString())
            init()
            eventId = event.id
            sendTargetAnalytics(event)
            binding.progressBar.visibility = View.GONE
        } else if (intent.hasExtra("ID")) {
            eventId = intent.getStringExtra("ID").toString()
            eventDetailsViewModel.getEventDetails(eventId)
        }

        eventDetailsViewModel.eventDetailsLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    // Passing true offers a retry: a retry re-requests eventId, and a decline
                    // closes the screen.
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true
                    ) { shouldRetry ->
                        if (shouldRetry) {
                            eventDetailsViewModel.getEventDetails(eventId)
                        } else {
                            finish()
                        }
                    }
                }

                ApiResult.Status.SUCCESS -> {

                    // An empty list means no event was found. If a notification model is stored,
                    // the screen closes quietly with RESULT_OK. Otherwise it closes after a
                    // non-retry error dialog.
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            if (App.preferenceManager.notificationModel != null) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                AlertManager.showErrorDialog(
                                    this,
                                    it.error ?: Throwable(),
                                    false
                                ) {
                                    finish()
                                }
                            }
                        } else {
                            if (App.preferenceManager.notificationModel != null)
                                // Stored notification data is cleared only once its event has
                                // actually loaded.
                                App.preferenceManager.clearNotificationPrefs()

                            event = data[0]
                            sendTargetAnalytics(event)
                        }
                    }

                    // Runs even when data is empty or null; init() then skips the event-dependent
                    // parts because event stays uninitialized.
                    init()
                    handleHeader()
                    binding.progressBar.visibility = View.GONE

                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the registration made in onCreate so the receiver no longer points at a destroyed
        // activity.
        NotificationCenter.removeObserver(this, onVerifyMobile)
    }

    /**
     * Builds the ordered widget list for one event. The header, time, add-to-calendar and
     * related-events fragments are always added. About is added only when a description exists and
     * AboutFragment.newInstance returns non-null. The map is added only when Google Play services
     * are available.
     */
    private fun addFragments(events: Events) {

        val detailsWidgets = mutableListOf<DetailsWidget>()

        detailsWidgets.add(
            DetailsWidget(
                1, SaudiCalendarDetailsHeaderFragment.newInstance(events), "SaudiCalendarDetailsHeaderFragment"
            )
        )

        detailsWidgets.add(
            DetailsWidget(
                2, SaudiCalendarTASFragment.newInstance(events), "SaudiCalendarTimeFragment"
            )
        )


        detailsWidgets.add(
            DetailsWidget(
                3, SaudiCalendarAddEventFragment.newInstance(events), "SaudiCalendarAddEventFragment"
            )
        )

        events.description?.let {
            AboutFragment.newInstance(it)?.also {
                    fragment -> detailsWidgets.add(DetailsWidget(4, fragment, "AboutFragment"))
            }
        }

        if (GlobalFunctions.isGooglePlayServiceAvailable(this)) {
            detailsWidgets.add(
                DetailsWidget(
                    7, EmbeddedMapFragment.newInstance(null, events), "EmbeddedMapFragment"
                )
            )
        }

        detailsWidgets.add(
            DetailsWidget(
                8,
                SaudiCalendarEventsRelatedFragment.newInstance(events),
                "SaudiCalendarEventsRelatedFragment"
            )
        )

        populateDetailsWidgets(detailsWidgets)
    }

    /**
     * Each widget's index, fragment and tag are passed unchanged to GlobalFunctions.addFragment,
     * in list order, with the scroll container as host.
     */
    private fun populateDetailsWidgets(detailsWidgets: MutableList<DetailsWidget>) {

        detailsWidgets.forEach {
            GlobalFunctions.addFragment(
                this, it.index, it.fragment, it.fragmentId, binding.detailsContainerScroll
            )
        }
    }

    private fun handleUIDetails(events: Events) {
        binding.apply {
            titleTV.text = events.title
            subTitleTV.text = events.city

            // Any value other than "free", ignoring case, takes the paid branch. For example,
            // "Paid", null or "" hide the free label, while "FREE" shows it.
            if (event.freePaid.isNullOrEmpty() || event.freePaid?.lowercase() != "free") {
                freeEventText.visibility = View.GONE
                // The button uses the event's own link text when present, otherwise the translated
                // "EVENTS_BUY_TICKETS" label.
                if (event.eventLinkCopy.isNullOrEmpty()) buyTicketButton.translate("EVENTS_BUY_TICKETS")
                else {
                    buyTicketButton.text = event.eventLinkCopy
                }
                // Posted so that the full-width, wrap-height params are applied after the current
                // layout pass. In the free branch the button keeps its layout params.
                buyTicketButton.post {
                    buyTicketButton.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            } else {
                buyTicketButton.translate("EVENTS_GET_TICKETS")
                freeEventText.translate("FREE_EVENT")
            }

            // The listener reads the event field, not the parameter, so it uses whichever event is
            // current when tapped.
            buyTicketButton.setOnClickListener {
                val params = HashMap<String, String>()
                params[Enums.AdobeAnalyticsContextKeys.linkBuyTicket.value] = event.link
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDBookEvent, params)
                AnalyticsManager.trackFirebaseEvent(
                    Enums.FirebaseAnalyticsEvents.GET_TICKETS,
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EventDetailsActivity.value)
                )
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.buyTicketEvent)
                // Internal booking needs both the DIRECT_BOOKING feature and the event's
                // internalBooking flag. Signed-out users are sent to SSID sign-in, and signed-in
                // users go through the profile checks. Every other case opens eventLink
                // externally.
                if (AppFeaturesManager.checkFeature(AppFeatures.DIRECT_BOOKING.type) && event.internalBooking) {
                    if (!App.preferenceManager.isLoggedIn) {
                        SSIDHelper.openSSIDWeb()
                    } else {
                        checkUserProfile()
                    }
                } else {
                    GlobalFunctions.openLink(event.eventLink, event.title)
                }
            }

            bottomLayout.visibility = View.VISIBLE
        }

    }

    private fun init() {
        binding.apply {

            // The margin is applied on every init() call, whether or not an event is ready.
            GlobalFunctions.addUIMargin(bottomLayout)

            // init() can run before any event exists, for example after an empty fetch result, so
            // event-dependent UI is built only once event is set.
            if (::event.isInitialized) {
                handleUIDetails(event)
                addFragments(event)
            }

            backArrow.setOnClickListener { onBackClick(this@EventDetailsActivity, it) }
            shareImage.setOnClickListener { onShareClick(this@EventDetailsActivity, it) }

            handleHeader()
        }
    }

    private fun handleHeader() {

        binding.apply {
            // isVisible is true once scrolled past the threshold. The header then turns white with
            // grey icons and shows its title and the share icon. Otherwise it is transparent with
            // a white back arrow and no share icon.
            eventDetailsViewModel.isShowHeader().observe(this@EventDetailsActivity) { isVisible ->

                if (isVisible) {
                    headerContainer.setBackgroundResource(R.color.white)
                    headerTitleLayout.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        backArrow, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@EventDetailsActivity, R.color.solid_grey1
                            )
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        shareImage, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@EventDetailsActivity, R.color.solid_grey1
                            )
                        )
                    )
                    shareImage.visibility = View.VISIBLE
                } else {

                    headerContainer.setBackgroundResource(R.color.transparent)
                    headerTitleLayout.visibility = View.GONE
                    ImageViewCompat.setImageTintList(
                        backArrow, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@EventDetailsActivity, R.color.white
                            )
                        )
                    )

                    shareImage.visibility = View.GONE

                }

            }

            // Show the solid header once the content has scrolled past the threshold
            scrollMain.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    val offset = (200).px
                    // postValue feeds the isShowHeader() observer above. For example, if 200.px
                    // converts to 400, a scrollY of 350 keeps the header transparent and 450 makes
                    // it solid.
                    eventDetailsViewModel.showHeader.postValue(scrollY > offset)
                },
            )


            GlobalFunctions.addUIPadding(headerContainer)

        }

    }


    /**
     * Reached only from a verified profile or from the verification notification. The booking link
     * is used as-is, with the token appended as a "?token=" query.
     */
    private fun openInternalBooking() {
        val bookingLink = event.eventLink!!
        val accessToken = App.preferenceManager.token?.accessToken
        // Signed-in users get their encrypted access token appended to the booking link
        if (accessToken != null) {
            val encryptedToken = GlobalFunctions.encrypt(accessToken)
            GlobalFunctions.openLink("$bookingLink?token=$encryptedToken", event.title)
        } else {
            GlobalFunctions.openLink(bookingLink, event.title)
        }
    }

    /**
     * Checks run in order. A missing profile goes to SSID sign-in. An empty mobile number opens
     * mobile entry. An unverified number opens verification with the number and country code. Only
     * a verified number opens the booking directly.
     */
    private fun checkUserProfile() {
        if (App.preferenceManager.user?.profile != null) {
            val user = App.preferenceManager.user?.profile!!
            if (user.mobileNumber.isNotEmpty()) {
                if (user.isMobileVerified) {
                    openInternalBooking()
                } else {
                    val intent = Intent(this, UserVerifyMobileNumberActivity::class.java)
                    intent.putExtra("MOBILE", user.mobileNumber)
                    intent.putExtra("COUNTRY_CODE", user.countryCode)
                    // FROM_EVENTS is sent to both mobile screens, so they know the flow started
                    // from an event booking.
                    intent.putExtra("FROM_EVENTS", true)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, UserMobileNumberActivity::class.java)
                intent.putExtra("FROM_EVENTS", true)
                startActivity(intent)
            }
        } else {
            SSIDHelper.openSSIDWeb()
        }
    }


    /**
     * Registered under "VERIFY_NUMBER_COMPLETED". Each such notification opens the internal
     * booking without a second tap.
     */
    private var onVerifyMobile = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            openInternalBooking()
        }
    }

    /**
     * Builds the Adobe Target screen parameters. The card ID and product use the last
     * "/"-separated segment of the ID. For example, "events/abc/42" gives "42" and ";42".
     */
    private fun sendTargetAnalytics(events: Events) {
        val params: HashMap<String, Any> = hashMapOf()
        params.apply {
            put(
                Enums.AdobeTargetKeys.cardID.value,
                events.id.split("/").last()
            )
            put(Enums.AdobeTargetKeys.cardName.value, events.title)
            put(
                Enums.AdobeTargetKeys.recommendationSections.value,
                Enums.AnalyticsEvents.VIEWALLCALENDAR.value
            )
            put(
                Enums.AdobeTargetKeys.cardType.value,
                Enums.AnalyticsEvents.DISCOVERCALENDAR.value
            )
            put(
                Enums.AdobeTargetKeys.loginStatus.value,
                if (App.preferenceManager.isLoggedIn) "logged-in" else "guest"
            )
            put(Enums.AdobeTargetKeys.events.value, "event103")
            put(
                Enums.AdobeTargetKeys.products.value,
                ";" + event.id.split("/").last()
            )
            put(
                Enums.AdobeTargetKeys.environment.value,
                "VisitSaudi-" + "prod".uppercase(Locale.ROOT)
            )
        }
        AnalyticsManager.trackScreen(Enums.analyticsScreens("EventDetailsActivity"), params)
    }

    /**
     * These static handlers take the activity explicitly, so the click listeners in init() can
     * call them.
     */
    companion object {
        /** The back arrow (also ViewHolderClickListener). */
        @JvmStatic
        fun onBackClick(activity: EventDetailsActivity, view: View?) {
            activity.finish()
        }

        /** The share icon (also TargetClickListener). */
        @JvmStatic
        fun onShareClick(activity: EventDetailsActivity, view: View?) {
            // Share can be tapped before any event has loaded, so nothing happens, not even the
            // analytics event, until event is set.
            if (activity::event.isInitialized) {
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.shareEvent)
                // With an empty link the share event is still tracked, but no dialog opens.
                // Otherwise the shared text is the SHARE_URL environment value followed by the
                // link.
                if (activity.event.link.isNotEmpty()) {
                    GlobalFunctions.showShareDialog(
                        App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL) + activity.event.link
                    )
                }
            }
        }
    }
}
