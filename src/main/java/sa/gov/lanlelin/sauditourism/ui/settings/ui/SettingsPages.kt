/*
 * Shows one of three text pages (terms and conditions, FAQ or privacy policy), picked by the
 * "PAGE_TYPE" intent extra. The activity watches the view model's page LiveData: loading shows the
 * spinner, success hides it and passes the page texts to the list adapter, and an error stores the
 * message and opens a dialog that either asks for the same page again or closes the screen. The
 * observer is attached before the first request is sent.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.SettingPageAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityPrivacyAndTermsBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.settings.viewmodel.SettingsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class SettingsPages : BaseActivity() {
    private val settingsViewModel: SettingsViewModel by viewModels()
    private lateinit var binding: ActivityPrivacyAndTermsBinding
    /**
     * Overwritten on every onCreate, so this default only holds before onCreate runs.
     */
    var type : String = "PRIVACY_POLICY"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyAndTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes the string "null". It matches no branch below, so no title is
        // set and no page is requested.
        type = intent.getStringExtra("PAGE_TYPE").toString()
        init()
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        binding.header.backArrow.setOnClickListener { onPageClicked(this, it) }
        val textListAdapter = SettingPageAdapter()
        binding.recyclerView.vertical()
        binding.recyclerView.adapter = textListAdapter
        // Registered before the request at the end of init, so every status that request posts
        // reaches this observer.
        settingsViewModel.settingPageLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.response?.let {
                        it.texts?.let { it1 -> textListAdapter.addData(it1.toMutableList()) }
                    }
                }

                ApiResult.Status.ERROR -> {
                    // A null error message is stored as the text "null", because of toString on a
                    // nullable value.
                    App.getInstance()
                        .setCurrentErrorMessage(it.error?.message.toString())
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this@SettingsPages,
                        it.error ?: Throwable(),
                        true
                    ) {
                        // true retries loading the page, false closes the screen
                        if (it) {
                            // Sends again the same request that the last block of init chose. A
                            // type that matches no branch does nothing, and the dialog just
                            // closes.
                            when (type) {
                                "TERMS_CONDITIONS" -> {
                                    settingsViewModel.getSettingPage(Constants.PageType.TERMS_CONDITIONS)
                                }

                                ("FAQ") -> {
                                    settingsViewModel.getSettingPage(Constants.PageType.FAQ)
                                }

                                ("PRIVACY_POLICY") -> {
                                    settingsViewModel.getSettingPage(Constants.PageType.PRIVACY_POLICY)
                                }
                            }
                        } else {
                            finish()
                        }
                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE

                }

                else -> {}
            }
        }
        // Each case sets the header title from a translation key, then requests the matching page.
        // Results arrive through the observer above.
        when (type) {
            "TERMS_CONDITIONS" -> {
                binding.header.titleTV.translate("TERMS_AND_CONDITIONS")
                settingsViewModel.getSettingPage(Constants.PageType.TERMS_CONDITIONS)
            }

            ("FAQ") -> {
                binding.header.titleTV.translate("GO_SAUDI_FREQUENTLY_QUESTIONS")
                settingsViewModel.getSettingPage(Constants.PageType.FAQ)
            }

            ("PRIVACY_POLICY") -> {
                binding.header.titleTV.translate("PRIVACY_POLICY")
                settingsViewModel.getSettingPage(Constants.PageType.PRIVACY_POLICY)
            }
        }

    }

    companion object {
        /** The header back arrow (also SettingsNavClickListener, index 1). */
        @JvmStatic
        fun onPageClicked(activity: SettingsPages, view: View?) {
            // The view argument is not used. Any click simply finishes the activity.
            activity.finish()
        }
    }
}
