/*
 * Builds a settings screen with language, privacy and terms cards, plus sign-out and
 * account-deletion rows for logged-in users, and sends each click through a companion function
 * that calls one of the activity's private handlers. Sign-out and deletion each confirm through an
 * AlertManager dialog and end in logout. Logout registers a "LoginRefresh" receiver with
 * NotificationCenter before asking SSIDManager to log out, and that receiver finishes the screen.
 * Deletion observes the view model's deleteUserLiveData and maps null, true and false to progress,
 * logout and a retry dialog. onDestroy removes the receiver that logout may have added.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomCard
import sa.gov.lanlelin.sauditourism.databinding.ActivitySettingsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDManager

class SettingsActivity : BaseActivity() {
   private lateinit var binding: ActivitySettingsBinding
   /**
    * Being lazy, the view model is obtained on first use rather than at construction. The same
    * instance feeds deletion and is passed to SSIDManager at logout.
    */
   internal val mainActivityViewModel by lazy {
      obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The binding must be assigned before init runs, because init reaches every view through it.
      binding = ActivitySettingsBinding.inflate(layoutInflater)
      setContentView(binding.root)
      init()
   }

   private fun init() {
      GlobalFunctions.addUIPadding(binding.header.headerContainer)
      binding.header.titleTV.translate("MORE_SETTINGS")
      // The corner choices top, none and bottom follow the card order: language, privacy, terms.
      binding.languageCard.setData(
         CustomCard.cardCorners.TOP_CORNERS,
         CustomCard.cardType.TEXT,
         "LANGUAGE",
         icon = R.drawable.ic_website
      )
      binding.privacyCard.setData(
         CustomCard.cardCorners.NO_CORNERS,
         CustomCard.cardType.TEXT,
         "PRIVACY_POLICY",
         icon = R.drawable.ic_privacy_policy,
      )
      binding.termsCard.setData(
         CustomCard.cardCorners.BOTTOM_CORNERS,
         CustomCard.cardType.TEXT,
         "TERMS_AND_CONDITIONS",
         icon = R.drawable.ic_terms_and_conditions,
      )
       // The language card's extra text shows the current language from LanguageManager.
       binding.languageCard.translateExtraText(LanguageManager.getCurrentLanguage())
      binding.signOutTV.translate("SIGN_OUT")
      binding.deleteAccountTv.translate("PERMANENTLY_DELETE_ACCOUNT")
      // Login state is read only once, when the screen is created. If the user is logged out, the
      // two rows keep their layout visibility and get no click listeners, so they cannot start
      // sign-out or deletion.
      if (App.preferenceManager.isLoggedIn()) {
         binding.signOutLayout.visibility = View.VISIBLE
         binding.signOutLayout.setOnClickListener { onSignOutClicked(this, it) }
         binding.deleteAccountLayout.visibility = View.VISIBLE
         binding.deleteAccountLayout.setOnClickListener { onDeleteAccountClicked(this, it) }
      }
      // Each lambda passes this activity and the clicked view to a companion function, and none of
      // those functions uses the view.
      binding.languageCard.setOnClickListener { openLanguages(this, it) }
      binding.privacyCard.setOnClickListener { onRowClicked(this, it) }
      binding.termsCard.setOnClickListener { onItemClicked(this, it) }
      binding.header.backArrow.setOnClickListener { onBackClicked() }
      // The version text is set in a lifecycleScope coroutine, so that work is cancelled if the
      // activity is destroyed first.
      lifecycleScope.launch {
          binding.appVersion.text = LanguageManager.getLanguageKey("APP_VERSION")+" "+GlobalFunctions.getVersionName()
      }
   }

   private fun openLanguages() {
      startActivity(Intent(this, LanguagesActivity::class.java))
   }

   private fun onSignOutClicked() {
       // The screen is tracked as soon as the row is tapped, before the user confirms or cancels.
       AnalyticsManager.trackScreen(sa.gov.lanlelin.sauditourism.utils.Enums.analyticsScreens(
          sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens.SideMenuLogout.value))
      lifecycleScope.launch {
         // The bare false is passed by position, so it must stay in the slot right after
         // secondaryButtonText.
         AlertManager.showDialog(
            this@SettingsActivity,
            DialogModel(
               image = R.drawable.ic_logout,
               title = LanguageManager.getLanguageKey("LOGOUT_ALERT_TITLE"),
               description = LanguageManager.getLanguageKey("LOGOUT_ALERT_DESCRIPTION"),
               isCancelable = true,
               primaryButtonText = LanguageManager.getLanguageKey("LOGOUT"),
               secondaryButtonText = LanguageManager.getLanguageKey("CANCEL"),
               false,
               primaryRunnable = {
                  logout()
                  AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.logoutSideMenu)
               }
            )
         )
      }
   }

   private fun onDeleteAccountClicked() {
       AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.DeleteAccountModal.value))
      // The callback gets a Boolean. Only true leads to the analytics event and the deletion
      // request, and any other answer does nothing.
      AlertManager.showDeleteAccountDialog(this) {
         if (it) {
            AnalyticsManager.trackFirebaseEvent(Enums.FirebaseAnalyticsEvents.SETTINGS_DELETE_ACCOUNT,  Enums.analyticsScreens(
               Enums.AdobeAnalyticsScreens.SettingsActivity.value
            ))
            deleteUserAccount()
         }
      }
   }

   /**
    * The first call adds an observer to deleteUserLiveData before starting the request; later calls
    * reuse it. A null value is the in-progress state, so registering first lets the progress bar show.
    */
   internal fun deleteUserAccount() {
      if (!mainActivityViewModel.deleteUserLiveData.hasObservers()) mainActivityViewModel.deleteUserLiveData.observe(this) {
         when (it) {
            null -> binding.progressBar.visibility = View.VISIBLE
            true -> {
               binding.progressBar.visibility = View.GONE
               AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.settingsDeleteAccount)
               logout()
            }
            false -> {
               binding.progressBar.visibility = View.GONE
               AlertManager.showErrorDialog(
                  this,
                  Throwable(),
                  true
               ) { retry ->
                  if (retry) {
                     // A retry calls doDeleteUser directly rather than deleteUserAccount, because
                     // the observer is already registered. Each retry then runs through the same
                     // null, true and false branches again.
                     mainActivityViewModel.doDeleteUser()
                  }
               }
            }
         }
      }
      mainActivityViewModel.doDeleteUser()
   }


   private fun openPrivacyPolicy() {
      // The page type goes as the enum's string form under the "PAGE_TYPE" key.
      val i = Intent(this, SettingsPages::class.java)
      i.putExtra("PAGE_TYPE", Constants.PageType.PRIVACY_POLICY.toString())
      startActivity(i)
   }


   private fun openTermsAndConditions() {
      val i = Intent(this, SettingsPages::class.java)
      i.putExtra("PAGE_TYPE", Constants.PageType.TERMS_CONDITIONS.toString())
      startActivity(i)
   }

   private fun onBackClicked() {
      finish()
   }

   internal fun logout() {
      // The receiver is added before logout starts, so a "LoginRefresh" notification sent during
      // logout can finish this screen. Each call to logout adds it again.
      NotificationCenter.addObserver(this,"LoginRefresh",listenToSignIn)
      SSIDManager(mainActivityViewModel).logout()
   }

   /**
    * One receiver instance is created with the activity, and that same reference is removed in
    * onDestroy.
    */
   private var listenToSignIn: BroadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
         finish()
      }
   }

   /**
    * Each function takes the activity explicitly, which lets it reach the private handlers from a
    * static call site.
    */
   companion object {
      /** The sign-out row (also SettingsOptionClickListener, index 0). */
      @JvmStatic
      fun onSignOutClicked(activity: SettingsActivity, view: View?) {
         activity.onSignOutClicked()
      }

      /** The delete-account row (also SettingsNavClickListener, index 0). */
      @JvmStatic
      fun onDeleteAccountClicked(activity: SettingsActivity, view: View?) {
         activity.onDeleteAccountClicked()
      }

      /** The language card (also ClickDispatcher, kind 4). */
      @JvmStatic
      fun openLanguages(activity: SettingsActivity, view: View?) {
         activity.openLanguages()
      }

      /** The privacy policy card (also SettingsOptionClickListener, index 1). */
      @JvmStatic
      fun onRowClicked(activity: SettingsActivity, view: View?) {
         activity.openPrivacyPolicy()
      }

      /** The terms and conditions card (also ActivityClickListener, indexes other than 0 and 1). */
      @JvmStatic
      fun onItemClicked(activity: SettingsActivity, view: View?) {
         activity.openTermsAndConditions()
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      // This runs on every destroy, including when logout never added the receiver.
      NotificationCenter.removeObserver(this,listenToSignIn)
   }
}
