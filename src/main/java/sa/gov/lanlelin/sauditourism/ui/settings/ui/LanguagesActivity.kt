/*
 * Shows the languages the app can use, loaded through the settings view model, and saves the one
 * the user picks. init wires the list adapter and observes the locales result. On success, or on
 * an error the user declines to retry, it fills the list, preselects the stored language and
 * attaches the save click; while loading it shows the progress view. Tapping a row only records
 * selectedLanguage. Saving writes its code to preferences, logs analytics and restarts the app
 * from the splash screen.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.regex.Pattern

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.LanguagesAdapter
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityLanguagesBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.settings.viewmodel.SettingsViewModel
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class LanguagesActivity: BaseActivity() {

    private lateinit var binding: ActivityLanguagesBinding

    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Stays -1 when no listed code matches the stored language, in which case no row is
     * preselected.
     */
    private var selectedLanguageIndex = -1 
    /**
     * Set by the preselection loop or by a row tap. It stays uninitialized when neither happens,
     * which onSaveClicked checks before saving.
     */
    lateinit var selectedLanguage:LanguageLocaleBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        GlobalFunctions.addUIMargin(binding.optionsContainer)

        binding.continueButton.setEnabled()
        binding.header.titleTV.translate("LANGUAGE")
        binding.continueButton.translate("SAVE_CHANGES")
        binding.selectALanguageText.translate("SELECT_A_LANGUAGE")

        binding.languageSelector.vertical()

        // The same adapter instance is filled by the observer and reports taps through
        // languageClick.
        val adapter = LanguagesAdapter()
        binding.languageSelector.adapter = adapter

        // Declared outside the observer so both the success branch and the error callback can
        // assign the list they hand to the adapter.
        var allLanguages: ArrayList<LanguageLocaleBean>
        settingsViewModel.localesApiLiveData.observe(this) {

            when (it.status) {
                ApiResult.Status.SUCCESS -> {

                    // A null or empty response falls back to the built-in defaults. Otherwise the
                    // response list is cast to ArrayList.
                    allLanguages =
                        if (it.data?.response.isNullOrEmpty()) LanguageManager.getDefaultLanguages() else it.data!!.response as ArrayList<LanguageLocaleBean>
                    // Preselect the language currently saved in preferences
                    for ((i, languageLocaleBean) in allLanguages.withIndex()) {
                        // The stored language is compiled as a regular expression, and find()
                        // accepts a match anywhere in the code, so the first entry containing it
                        // wins. For example, a stored value of en would match a code en-US if that
                        // entry came first.
                        val pattenLocal =
                            Pattern.compile(App.preferenceManager.language)
                        val matcherLocal =
                            pattenLocal.matcher(languageLocaleBean.code)
                        if (matcherLocal.find()) {
                            selectedLanguageIndex = i
                            selectedLanguage = allLanguages[selectedLanguageIndex]
                            break
                        }
                    }

                    adapter.addData(allLanguages)

                    if (selectedLanguageIndex != -1) {
                        adapter.updateCurrentSelection(selectedLanguageIndex)
                    }

                    // The spinner is turned off only after the list and its preselection are in
                    // place.
                    binding.progressComponent.setLoading(false)
                    // Save is wired once the languages are shown.
                    binding.continueButton.setOnClickListener { onSaveClicked(this, it) }
                }
                ApiResult.Status.ERROR -> {
                    binding.progressComponent.setLoading(false)
                    // Choosing retry calls getLocales again. Declining fills the list from the
                    // defaults, with the same preselection and save wiring as the success branch.
                    AlertManager.showErrorDialog(
                        App.instance.activity,
                        it.error ?: Throwable(),
                        isRetryRequired = true,
                        myCallBack = { callBack ->
                            if (callBack) {
                                settingsViewModel.getLocales()
                            } else {
                                allLanguages = LanguageManager.getDefaultLanguages()
                                for ((i, languageLocaleBean) in allLanguages.withIndex()) {
                                    val pattenLocal =
                                        Pattern.compile(App.preferenceManager.language)
                                    val matcherLocal =
                                        pattenLocal.matcher(languageLocaleBean.code)
                                    if (matcherLocal.find()) {
                                        selectedLanguageIndex = i
                                        selectedLanguage = allLanguages[selectedLanguageIndex]
                                        break
                                    }
                                }
                                adapter.addData(allLanguages)
                                if (selectedLanguageIndex != -1){
                                    adapter.updateCurrentSelection(selectedLanguageIndex)
                                }
                                binding.continueButton.setOnClickListener { onSaveClicked(this@LanguagesActivity, it) }
                            }
                        })
                }
                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }
            }
        }

        // The request starts after the observer is attached, so its loading and result states are
        // handled above.
        settingsViewModel.getLocales()

        // A row tap only changes selectedLanguage. Nothing is persisted until save is pressed.
        adapter.languageClick = {
            selectedLanguage = it
        }

        binding.header.backArrow.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        // Leaves without saving, so the stored language is unchanged.
        finish()
    }

    companion object {
        /** The save button (also ActivityClickListener, index 0). */
        @JvmStatic
        fun onSaveClicked(activity: LanguagesActivity, view: View) {
            activity.onSaveClicked(view)
        }
    }

    private fun onSaveClicked(view: View) {
        // Nothing is saved when no language was preselected or tapped, since reading an
        // uninitialized lateinit property would throw.
        if (!::selectedLanguage.isInitialized) return
        App.preferenceManager.language = selectedLanguage.code
        // The user property is read back from preferences, so it records the code just stored.
        FirebaseAnalytics.getInstance(this).setUserProperty("appLanguage", App.preferenceManager.language)
        // Flag stored together with the new code to mark that the language was changed.
        App.preferenceManager.languageChanged = true

        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.settingsChangeLanguage)
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.languageSet)

        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.SETTINGS_CHANGE_LANGUAGE,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.LanguagesActivity.value)
        )

        // The splash screen is started first. finishAffinity then closes this activity and those
        // below it in the task, so the app runs again from the splash screen after the preference
        // is written.
        val intent = Intent(this@LanguagesActivity, SplashScreenActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }
}
