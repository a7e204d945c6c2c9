/*
 * Builds the account options screen. init() gives each CustomCard its corner style, card type,
 * label key and icon, wires click listeners that open other activities or dialogs, and uses
 * feature flags to choose which cards and layouts show. checkLogin() sets the sign-out, delete,
 * bookings, sign-in pill and profile visibility from the stored login state. It runs once from
 * init() and again whenever the listenToSignIn receiver gets a "LoginRefresh" or "PROFILE_UPDATE"
 * notification while the binding is set. Account deletion goes through MainActivityViewModel,
 * whose deleteUserLiveData drives the progress bar, the retry dialog and logout. The companion
 * forwards to the same handlers for callers that hold a fragment and a view.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomCard
import sa.gov.lanlelin.sauditourism.databinding.FragmentAccountOptionsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isHmsAvailable
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsViewAllActivity
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ChinaPolicyWebViewActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ConfigurationActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.LanguagesActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsPages
import sa.gov.lanlelin.sauditourism.ui.trip.activities.MyTripsActivity
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.ChinaManager
import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.logoutSideMenu
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.settingsDeleteAccount
import sa.gov.lanlelin.sauditourism.utils.Enums.FirebaseAnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import sa.gov.lanlelin.sauditourism.utils.SSIDManager
import sa.gov.lanlelin.sauditourism.model.DialogModel

@AndroidEntryPoint(Fragment::class)
class AccountOptionsFragment : Hilt_AccountOptionsFragment() {
// ----------------------------------------------------------------------------------------------------------------------------------
//    region Variables
// ----------------------------------------------------------------------------------------------------------------------------------

    private var _binding: FragmentAccountOptionsBinding? = null
    /**
     * The !! throws if this is read before onCreateView assigns _binding or after onDestroyView
     * clears it, so every read must happen while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use with requireActivity() as the owner argument, so the first access must
     * come after the fragment is attached; logout() and deleteUserAccount() are the only readers.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Starts false and is changed only by the observer in onViewCreated, so it keeps its earlier
     * value when isHmsAvailable returns false; checkPrivacyPolicy reads it when the privacy card
     * is tapped.
     */
    private var isChinaCountry = false
//    endregion

// ----------------------------------------------------------------------------------------------------------------------------------
//    region Overrides
// ----------------------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccountOptionsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the receiver that init() added for this view; the next onViewCreated runs
        // init() again and registers it anew.
        NotificationCenter.removeObserver(requireContext(), listenToSignIn)
        _binding = null
        // Remove the binding reference when the view is destroyed to avoid memory leaks
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView has already removed what init() added for the view. The receiver calls
        // checkLogin(), which reads the binding, so it only works while the view exists.
        NotificationCenter.removeObserver(requireContext(), listenToSignIn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init() must run after onCreateView has set the binding, since it reads binding on its
        // first line and calls checkLogin() at its end.
        init()
        // The country check runs only when isHmsAvailable is true; otherwise no observer is
        // attached and isChinaCountry is never updated for this view.
        if (isHmsAvailable(requireActivity())) {
            ChinaManager.checkChinaCountry(requireActivity())
            ChinaManager.isChinaCountry
                .observe(viewLifecycleOwner) {
                    isChinaCountry = it
                }
        }
    }
    //    endregion

// ----------------------------------------------------------------------------------------------------------------------------------
//    region Methods
// ----------------------------------------------------------------------------------------------------------------------------------


    private fun init() {
        // Cards form groups by corners: the first card gets TOP_CORNERS, middle cards NO_CORNERS
        // and the last BOTTOM_CORNERS, e.g. language (top), privacy, configuration, terms
        // (bottom).
        binding.apply {
            signOutTV.translate("SIGN_OUT")
            deleteAccountTv.translate("PERMANENTLY_DELETE_ACCOUNT")

            // The profile card gets only corners and type here; its content comes later from
            // fillDisplayProfile() in fillProfile().
            profileCard.setData(CustomCard.cardCorners.TOP_CORNERS, CustomCard.cardType.PROFILE)
            accountCard.setData(
                CustomCard.cardCorners.TOP_CORNERS, CustomCard.cardType.PILL,
                "MY_ACCOUNT",
                R.drawable.ic_user,
                "GET_STARTED",
                true
            )

            bookingsCard.setData(
                CustomCard.cardCorners.NO_CORNERS,
                CustomCard.cardType.TEXT,
                "MY_BOOKING",
                R.drawable.ic_ticket,
            )
            tripCard.setData(
                CustomCard.cardCorners.NO_CORNERS,
                CustomCard.cardType.TEXT,
                "MY_TRIPS",
                R.drawable.ic_car
            )
            // ENTERTAINER on gives NO_CORNERS and off gives BOTTOM_CORNERS, but checkLogin() at
            // the end of init() sets BOTTOM_CORNERS in both branches, so the card ends with bottom
            // corners either way.
            favoriteCard.setData(
                if (AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type))
                    CustomCard.cardCorners.NO_CORNERS
                else
                    CustomCard.cardCorners.BOTTOM_CORNERS,
                CustomCard.cardType.TEXT,
                "MY_FAVORITES",
                R.drawable.favorite_heart

            )
            helpCard.setData(
                CustomCard.cardCorners.TOP_CORNERS, CustomCard.cardType.TEXT,
                "HELP_AND_SUPPORT",
                R.drawable.ic_help,
            )
            moreSettingsCard.setData(
                CustomCard.cardCorners.BOTTOM_CORNERS,
                CustomCard.cardType.TEXT,
                "MORE_SETTINGS",
                R.drawable.ic_header_burger_icon,
            )
            // This card's listener is set here; every other card gets its listener in the block
            // after the observers.
            moreSettingsCard.setOnClickListener(openSettings())
            languageCard.setData(
                CustomCard.cardCorners.TOP_CORNERS, CustomCard.cardType.TEXT,
                "LANGUAGE",
                R.drawable.ic_website,
            )
            privacyCard.setData(
                CustomCard.cardCorners.NO_CORNERS, CustomCard.cardType.TEXT,
                "PRIVACY_POLICY",
                R.drawable.ic_privacy_policy,
            )
            configurationCard.setData(
                CustomCard.cardCorners.NO_CORNERS, CustomCard.cardType.TEXT,
                "CONFIGURATIONS",
                R.drawable.ic_settings
            )
            termsCard.setData(
                CustomCard.cardCorners.BOTTOM_CORNERS, CustomCard.cardType.TEXT,
                "TERMS_AND_CONDITIONS",
                R.drawable.ic_terms_and_conditions
            )
        }

        // Both notification names share one receiver, so a login change and a profile update both
        // re-run checkLogin().
        NotificationCenter.addObserver(requireContext(), "LoginRefresh", listenToSignIn)
        NotificationCenter.addObserver(requireContext(), "PROFILE_UPDATE", listenToSignIn)

        binding.deleteAccountLayout.setOnClickListener(onDeleteAccountClick())
        // The version label is set in a coroutine, like the other getLanguageKey reads in this
        // class; the text is the APP_VERSION value, one space, then versionName.
        lifecycleScope.launch {
            binding.appVersion.text =
                LanguageManager.getLanguageKey("APP_VERSION") + " " + GlobalFunctions.versionName
        }
        binding.signOutLayout.setOnClickListener(onSignOutClick())
        binding.languageCard.setOnClickListener(openLanguages())
        binding.configurationCard.setOnClickListener(openConfiguration())
        binding.privacyCard.setOnClickListener(onPrivacyPolicyClick())
        binding.termsCard.setOnClickListener(openTermsAndConditions())
        binding.helpCard.setOnClickListener(openHelp())
        binding.accountCard.setOnClickListener(openSsidWeb())
        binding.profileCard.setOnClickListener(openProfile())
        binding.favoriteCard.setOnClickListener(openMyFavorites())
        binding.tripCard.setOnClickListener(openMyTrips())
        binding.bookingsCard.setOnClickListener(openBookings())

        // Trips and favorites follow their feature flags; the configuration card is hidden
        // regardless of flags, though its click listener is still attached above.
        binding.tripCard.isVisible = AppFeaturesManager.checkFeature(AppFeatures.MY_TRIP_FEAT.type)
        binding.configurationCard.isGone = true
        binding.favoriteCard.isVisible =
            AppFeaturesManager.checkFeature(AppFeatures.ADD_TO_FAVORITE_FEAT.type)

        // checkFeature() runs before checkLogin(); both read LOYALTY_FEAT, so with loyalty on the
        // loyalty layout shows and sign-out and delete stay hidden even when logged in.
        checkFeature()
        checkLogin()
    }

    /**
     * Swaps loyaltyLayout and nonLoyaltyLayout and reshapes the help card: TOP_CORNERS when
     * loyalty is on, ALL_CORNERS when it is off.
     */
    private fun checkFeature() {
        if (AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)) {
            binding.loyaltyLayout.visibility = View.VISIBLE
            binding.nonLoyaltyLayout.visibility = View.GONE
            binding.helpCard.setCorners(CustomCard.cardCorners.TOP_CORNERS)
        } else {
            binding.loyaltyLayout.visibility = View.GONE
            binding.nonLoyaltyLayout.visibility = View.VISIBLE
            binding.helpCard.setCorners(CustomCard.cardCorners.ALL_CORNERS)

        }

    }


    /**
     * Runs from init() and again on each "LoginRefresh" or "PROFILE_UPDATE" broadcast, so every
     * visibility must be set in both branches.
     */
    private fun checkLogin() {
        // Read fresh from preferences on every call, so a broadcast always sees the current login
        // state.
        val isLoggedIn = App.preferenceManager.isLoggedIn()
        if (isLoggedIn) {
            // Sign out and delete show only when logged in and LOYALTY_FEAT is off; e.g. logged in
            // with loyalty on leaves both GONE.
            binding.signOutLayout.visibility =
                if (!AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)) View.VISIBLE else View.GONE
            binding.deleteAccountLayout.visibility =
                if (!AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)) View.VISIBLE else View.GONE

            // Bookings shows only when logged in and BOOKING_FEAT is on; the logged-out branch
            // hides it regardless of the flag.
            binding.bookingsCard.isVisible =
                AppFeaturesManager.checkFeature(AppFeatures.BOOKING_FEAT.type)

            binding.accountCard.visibility = View.GONE
            binding.favoriteCard.setCorners(CustomCard.cardCorners.BOTTOM_CORNERS)
            // fillProfile() reads the login state again and shows the profile card only if it is
            // still true.
            fillProfile()
        } else {
            // Logged out: profile data is cleared and the card hidden, while the sign-in pill,
            // hidden in the other branch, is shown.
            binding.profileCard.clearDisplayProfile()
            binding.signOutLayout.visibility = View.GONE
            binding.deleteAccountLayout.visibility = View.GONE
            binding.bookingsCard.visibility = View.GONE
            binding.accountCard.visibility = View.VISIBLE
            binding.profileCard.visibility = View.GONE
            binding.favoriteCard.setCorners(CustomCard.cardCorners.BOTTOM_CORNERS)
        }
    }

    /**
     * Tracks the modal as a screen, then shows the confirmation; only a true result logs the event
     * and starts deletion, anything else does nothing.
     */
    private fun onDeleteAccountClick() = OnClickListener {
        AnalyticsManager.trackScreen(Enums.analyticsScreens(AdobeAnalyticsScreens.DeleteAccountModal.value))
        AlertManager.showDeleteAccountDialog {
            if (it) {
                AnalyticsManager.trackFirebaseEvent( FirebaseAnalyticsEvents.SETTINGS_DELETE_ACCOUNT,Enums.analyticsScreens( AdobeAnalyticsScreens.ACCOUNT_FRAGMENT.value))
                deleteUserAccount()
            }
        }
    }

    private fun deleteUserAccount() {
        // The observer is attached only when the LiveData has none, so repeated delete taps do not
        // stack observers; the states are null for loading, true for success and false for
        // failure.
        if (!mainActivityViewModel.deleteUserLiveData.hasObservers()) mainActivityViewModel.deleteUserLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // null shows the progress bar; the later true or false value hides it again.
                null -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                true -> {
                    binding.progressBar.visibility = View.GONE
                    AnalyticsManager.trackAdobeEvent(settingsDeleteAccount)
                    // On success the bar is hidden and the event logged before logging out through
                    // SSIDManager.
                    logout()
                }

                false -> {
                    binding.progressBar.visibility = View.GONE
                    // On failure an error dialog with a plain Throwable offers a retry; choosing
                    // it calls doDeleteUser() again and the same observer handles the new result.
                    AlertManager.showErrorDialog(error = Throwable(), isRetryRequired = true) { tryAgain ->
                        if (tryAgain)
                            mainActivityViewModel.doDeleteUser()
                    }
                }
            }
        }
        // Runs on every call, whether the observer was just added or already existed.
        mainActivityViewModel.doDeleteUser()
    }

    /**
     * Registered for two names in init(); the _binding check stops checkLogin() from reading the
     * binding after the view is gone.
     */
    private var listenToSignIn: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (_binding != null) checkLogin()
        }
    }

    /**
     * Both branches go through runOnUiThread, which runs the block at once on the main thread and
     * posts it otherwise; from checkLogin the else branch is reached only if the login state
     * changed between the two reads.
     */
    private fun fillProfile() {
        if (App.preferenceManager.isLoggedIn()) {
            requireActivity().runOnUiThread {
                binding.profileCard.fillDisplayProfile()
                binding.profileCard.visibility = View.VISIBLE
            }
        } else {
            requireActivity().runOnUiThread {
                binding.profileCard.clearDisplayProfile()
                binding.profileCard.visibility = View.GONE
            }
        }

    }

    /**
     * The dialog is shown from a coroutine; its primary action logs out and then tracks the event,
     * and no action is set for cancel here.
     */
    private fun onSignOutClick() = OnClickListener {
        AnalyticsManager.trackScreen(Enums.analyticsScreens(AdobeAnalyticsScreens.SideMenuLogout.value))
        lifecycleScope.launch {
            AlertManager.showDialog(
                dialogModel = DialogModel(
                    R.drawable.ic_logout,
                    LanguageManager.getLanguageKey("LOGOUT_ALERT_TITLE"),
                    LanguageManager.getLanguageKey("LOGOUT_ALERT_DESCRIPTION"),
                    true, LanguageManager.getLanguageKey("LOGOUT"),
                    LanguageManager.getLanguageKey("CANCEL"),
                    false,
                    primaryRunnable = {
                        logout()
                        AnalyticsManager.trackAdobeEvent(logoutSideMenu)
                    }
                )
            )
        }


    }

    private fun logout() {
        // A new SSIDManager wraps the view model on each call, so no manager state is kept between
        // logouts.
        SSIDManager(mainActivityViewModel).logout()
    }

    private fun checkPrivacyPolicy() {
        // The dedicated policy page opens only when both isChinaCountry is true and the language
        // is "zh"; e.g. the flag true with language "en" falls through to openPrivacyPolicy().
        if (isChinaCountry && ConfigUtils.isLanguage(App, "zh") ) {
            lifecycleScope.launch {
                // The page title and link reach the web view activity as the "WEB_TITLE" and
                // "EXTERNAL_LINK" extras.
                val intent = Intent(activity, ChinaPolicyWebViewActivity::class.java)
                intent.putExtra("WEB_TITLE", LanguageManager.getLanguageKey("PRIVACY_POLICY"))
                intent.putExtra(
                    "EXTERNAL_LINK",
                    "https://www.tourism-portal-cn.example/zh/keep-in-touch-with-us/privacy-policy"
                )
                startActivity(intent)
            }
        } else
        openPrivacyPolicy()
    }

    private fun openPrivacyPolicy() {
        // Privacy and terms open the same SettingsPages screen; the "PAGE_TYPE" extra, the enum's
        // toString value, selects the content.
        val intent = Intent(requireActivity(), SettingsPages::class.java)
        intent.putExtra("PAGE_TYPE", Constants.PageType.PRIVACY_POLICY.toString())
        requireActivity().startActivity(intent)
    }

    /**
     * Delegates to the companion's openSsidWeb, so the card tap and the static entry share one
     * body.
     */
    private fun openSsidWeb() = OnClickListener { openSsidWeb(it) }

    /**
     * Each factory call returns a new listener, so the companion entries create one and invoke
     * onClick on it at once.
     */
    private fun openSettings() = OnClickListener {
        requireActivity().startActivity(
            Intent(requireActivity(), SettingsActivity::class.java)
        )
    }

    /**
     * Chooses the Arabic help page when the language is "ar" and the English one otherwise; both
     * use the BOOKING_HELP text as the title.
     */
    private fun openHelp() = OnClickListener {
        lifecycleScope.launch {
            val localizedText = LanguageManager.getLanguageKey("BOOKING_HELP")
            if (ConfigUtils.isLanguage(App, "ar")) {
                GlobalFunctions.openLink(
                    "https://legacy.tourism-portal.example/ar/help-support",
                    localizedText
                )
            } else {
                GlobalFunctions.openLink(
                    "https://legacy.tourism-portal.example/en/help-support",
                    localizedText
                )
            }
        }

    }

    /**
     * Wrapped in a listener so the card and the companion share checkPrivacyPolicy(), which makes
     * the page choice.
     */
    private fun onPrivacyPolicyClick() = OnClickListener {
        checkPrivacyPolicy()
    }

    /**
     * Opens the language list; no result is awaited here.
     */
    private fun openLanguages() = OnClickListener {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                LanguagesActivity::class.java
            )
        )
    }

    /**
     * Reachable from the companion's openConfiguration even while the configuration card is hidden
     * by init().
     */
    private fun openConfiguration() = OnClickListener {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                ConfigurationActivity::class.java
            )
        )
    }

    /**
     * Opens the trips screen without extras, regardless of login state.
     */
    private fun openMyTrips() = OnClickListener {
        requireActivity().startActivity(Intent(requireActivity(), MyTripsActivity::class.java))
    }

    /**
     * Opens favorites without extras; the card itself is visible only when ADD_TO_FAVORITE_FEAT is
     * on.
     */
    private fun openMyFavorites() = OnClickListener {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                MyFavoritesActivity::class.java
            )
        )
    }

    private fun openBookings() = OnClickListener {
        // Always opens the upcoming list; "IS_SSP" carries the SMART_PASS_FEAT flag read at tap
        // time.
        val intent = Intent(requireActivity(), BookingsViewAllActivity::class.java)
        intent.putExtra("IS_SSP", App.appfeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type))
        intent.putExtra("BOOKING_TYPE", "UPCOMING")
        requireActivity().startActivity(intent)
    }

    private fun openProfile() = OnClickListener {
        // Reachable from the card only when the profile card is visible, which checkLogin() allows
        // only after login.
        requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java))
    }

    private fun openTermsAndConditions() = OnClickListener {
        // Same screen as the privacy page; the TERMS_CONDITIONS page type selects the terms
        // content.
        val intent = Intent(requireActivity(), SettingsPages::class.java)
        intent.putExtra("PAGE_TYPE", Constants.PageType.TERMS_CONDITIONS.toString())
        requireActivity().startActivity(intent)
    }

//    endregion

    /**
     * The Java click listeners of this package reach the card handlers through these; each runs the
     * same listener the card gets in init().
     */
    companion object {
        /** The sign-in pill (AccountClickListener, 1). */
        @JvmStatic
        fun openSsidWeb(view: View?) {
            // Static, so unlike the other entries it needs no fragment and ignores the view; the
            // login click is logged before the sign-in web flow opens.
            AnalyticsManager.trackFirebaseEvent( FirebaseAnalyticsEvents.LOGIN_CLICK,Enums.analyticsScreens(AdobeAnalyticsScreens.SignInScreen.value))
            // The login result comes back through a "LoginRefresh" notification, which makes the
            // receiver re-run checkLogin() if the view still exists.
            SSIDHelper.openSSIDWeb()
        }

        /** FragmentClickListener, 0. */
        @JvmStatic
        fun openSettings(fragment: AccountOptionsFragment, view: View?) =
            fragment.openSettings().onClick(view)

        /** FragmentClickListener, 1. */
        @JvmStatic
        fun onSignOutClick(fragment: AccountOptionsFragment, view: View?) =
            fragment.onSignOutClick().onClick(view)

        /** FragmentClickListener, 2. */
        @JvmStatic
        fun openHelp(fragment: AccountOptionsFragment, view: View?) =
            fragment.openHelp().onClick(view)

        /** FragmentLoginClickListener, 0. */
        @JvmStatic
        fun onDeleteAccountClick(fragment: AccountOptionsFragment, view: View?) =
            fragment.onDeleteAccountClick().onClick(view)

        /** FragmentLoginClickListener, 1. */
        @JvmStatic
        fun openTermsAndConditions(fragment: AccountOptionsFragment, view: View?) =
            fragment.openTermsAndConditions().onClick(view)

        /** OptionsMultiClickListener, 0. */
        @JvmStatic
        fun openMyTrips(fragment: AccountOptionsFragment, view: View?) =
            fragment.openMyTrips().onClick(view)

        /** OptionsMultiClickListener, 1. */
        @JvmStatic
        fun openConfiguration(fragment: AccountOptionsFragment, view: View?) =
            fragment.openConfiguration().onClick(view)

        /** OptionsMultiClickListener, other ids. */
        @JvmStatic
        fun openProfile(fragment: AccountOptionsFragment, view: View?) =
            fragment.openProfile().onClick(view)

        /** OptionsPairClickListener, 0. */
        @JvmStatic
        fun openBookings(fragment: AccountOptionsFragment, view: View?) =
            fragment.openBookings().onClick(view)

        /** OptionsPairClickListener, other ids. */
        @JvmStatic
        fun onPrivacyPolicyClick(fragment: AccountOptionsFragment, view: View?) =
            fragment.onPrivacyPolicyClick().onClick(view)

        /** OptionsPrimaryClickListener, 0. */
        @JvmStatic
        fun openMyFavorites(fragment: AccountOptionsFragment, view: View?) =
            fragment.openMyFavorites().onClick(view)

        /** OptionsPrimaryClickListener, other ids. */
        @JvmStatic
        fun openLanguages(fragment: AccountOptionsFragment, view: View?) =
            fragment.openLanguages().onClick(view)
    }
}
