/*
 * Hosts the main screens: a top header fragment, a bottom navigation bound by hand to a
 * NavController, and a bar that leads back to an active road trip itinerary. Navigation requests
 * arrive through MainActivityViewModel LiveData: a destination with optional arguments, and a flag
 * for going back. Links from notification taps or ones stored in the preferences are handed to
 * DeepLinksNavigation, whose result launcher can clear the stored link. onCreate must set up the
 * NavController and the menu before the observers and link handling use them, and onResume redraws
 * the itinerary bar each time.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityMainBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.model.ActiveItinerary
import sa.gov.lanlelin.sauditourism.model.NotificationModel
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinksManager
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinksNavigation
import sa.gov.lanlelin.sauditourism.utils.deeplinks.LinkSource

/**
 * The home screen: the top header, the bottom navigation over the main navigation graph, and the
 * guide back to an active road trip itinerary. Screens ask for a destination through
 * MainActivityViewModel.navigateTo, and the back arrow of the header through popped.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set in setupNavigation; observeNavigation and both companion functions use it, so it must be
     * set before they run.
     */
    private lateinit var navController: NavController
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    /**
     * Event and experience details opened from a link report back here. RESULT_OK means the linked
     * item was not found, so the stored link is dropped.
     */
    private val deepLinkResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) App.preferenceManager.clearNotificationPrefs()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header fragment is restored with the activity, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TopHeaderFragment())
                .commit()
        }
        // Runs before observeNavigation, because the observers look up menu items and navigate
        // with navController.
        setupNavigation()
        observeNavigation()
        // A recreated activity restores the screens the link already opened.
        if (savedInstanceState == null) handleLinks(intent)
    }

    /**
     * A link or notification delivered to the running activity is routed the same way as one that
     * starts it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleLinks(intent)
    }

    override fun onResume() {
        super.onResume()
        // The itinerary is started and stopped in other screens, so the guide is refreshed on
        // every return.
        showNavigationGuide()
    }

    private fun setupNavigation() {
        // A recreated activity finds its restored host; otherwise one is made for the graph.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as? NavHostFragment
                ?: NavHostFragment.create(R.navigation.mobile_navigation).also {
                    // commitNow makes the host attached at once, so its navController can be read
                    // on the next line.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.nav_host_fragment_content_main, it)
                        .setPrimaryNavigationFragment(it)
                        .commitNow()
                }
        navController = navHostFragment.navController

        // The menu is inflated in code, and its titles are replaced by translated keys.
        binding.bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu)
        with(binding.bottomNavigation.menu) {
            findItem(R.id.nav_home).translate("DISCOVER")
            findItem(R.id.nav_see_and_do).translate("SEE_AND_DO")
            findItem(R.id.nav_calender).translate("CALENDAR")
            findItem(R.id.nav_essential).translate("ESSENTIALS")
            findItem(R.id.nav_account).translate("ACCOUNT")
        }
        // A tab opens its screen on top of the start destination, once; the tab of the screen
        // shown is kept checked.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val options = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.graph.startDestinationId, false)
                .build()
            // Returning true keeps the tapped item shown as selected.
            navController.navigate(item.itemId, null, options)
            true
        }
        // Keeps the checked tab in step when navigation happens without a tap, such as on back or
        // through navigateTo. Destinations with no tab item are skipped.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
        // A tap on the tab already selected comes here instead of the selected listener.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            handleNavigationItemReselected(this, item)
        }
    }

    private fun observeNavigation() {
        mainActivityViewModel.getCurrentFragment().observe(this) { destination ->
            // A tab is selected through the bottom navigation so that its item is checked; any
            // other destination is opened with the given values as its arguments (none: an empty bundle).
            if (binding.bottomNavigation.menu.findItem(destination.id) != null) {
                binding.bottomNavigation.selectedItemId = destination.id
            } else {
                // Each key and value pair of the args becomes a bundle entry; null args give an
                // empty bundle.
                val args = bundleOf(*destination.args.orEmpty().toList().toTypedArray())
                navController.navigate(destination.id, args)
            }
        }
        mainActivityViewModel.popUpBack().observe(this) { popped ->
            if (popped) {
                // The flag is reset before going back, so the same true value is not handled again
                // when the observer receives it once more.
                mainActivityViewModel.popped.value = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * A notification tap brings TYPE (and ID) extras; a link opened through the splash screen was
     * stored in the preferences. Either one is routed through DeepLinksNavigation.
     */
    private fun handleLinks(intent: Intent) {
        // Either casing of the key marks a notification; DeepLinksManager gives the path and the
        // id as a pair.
        val notificationModel = if (intent.hasExtra("TYPE") || intent.hasExtra("type")) {
            val deepLink = DeepLinksManager(intent).getDeepLinkPathWithId()
            NotificationModel(deepLink.first, deepLink.second, LinkSource.PUSH_NOTIFICATIONS)
        } else {
            // Without notification extras the stored model is used; when that is also null,
            // nothing is routed.
            App.preferenceManager.notificationModel
        }
        if (notificationModel != null) {
            DeepLinksNavigation(mainActivityViewModel, deepLinkResultLauncher)
                .navigateNotificationAndLinks(notificationModel)
        }
    }

    /**
     * While a road trip itinerary is active, the guide shows its name and current day, and its
     * Continue button reopens it.
     */
    private fun showNavigationGuide() {
        // Both the wrapper and the included layout's root are shown or hidden together.
        val activeItinerary = App.preferenceManager.activeItinerary
        val visibility = if (activeItinerary != null) View.VISIBLE else View.GONE
        binding.navigationGuideLinear.visibility = visibility
        binding.navigationGuide.root.visibility = visibility
        if (activeItinerary == null) return

        binding.navigationGuide.itineraryTitle.text = activeItinerary.routeBody.name
        binding.navigationGuide.dayCountText.translateWithNumber(
            "DAY", "DAYS", activeItinerary.currentDay + 1, true, false
        )
        binding.navigationGuide.continueButton.translate("CONTINUE")
        // The listener is replaced on every resume and holds the itinerary read at that time.
        binding.navigationGuide.continueButton.setOnClickListener {
            onContinueButtonClick(this, activeItinerary, it)
        }
    }

    companion object {
        /**
         * Reselecting the current tab asks its screen to scroll back to the top; reselecting it
         * from a screen opened inside the tab goes back to the tab's first screen.
         */
        @JvmStatic
        fun handleNavigationItemReselected(activity: MainActivity, item: MenuItem) {
            // The destination in view is compared with the tab's destination id.
            if (activity.navController.currentDestination?.id == item.itemId) {
                activity.mainActivityViewModel.scrollUp.postValue(true)
            } else {
                // Pops back to the tab's destination, keeping it; when it is not on the back
                // stack, nothing changes.
                activity.navController.popBackStack(item.itemId, false)
            }
        }

        /**
         * Reopens the active itinerary at its current day, in driving mode.
         */
        @JvmStatic
        fun onContinueButtonClick(activity: MainActivity, activeItinerary: ActiveItinerary, view: View) {
            val intent = Intent(activity, RoadTripsDetailsDailyBreakdownActivity::class.java)
            intent.putExtra("ID", activeItinerary.scenarioID)
            intent.putExtra("DATA", activeItinerary.roadTrip)
            // The route body travels as JSON text, while the road trip is put in directly.
            intent.putExtra("ROUTE_BODY", Converters.setRouteBodyToJson(activeItinerary.routeBody))
            intent.putExtra("DAY_NUMBER", activeItinerary.currentDay)
            intent.putExtra("HAS_DAYS", activeItinerary.hasDays)
            intent.putExtra("IS_DRIVING", true)
            activity.startActivity(intent)
        }
    }
}
