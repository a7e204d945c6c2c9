/*
 * Shows an about screen whose fixed texts are translated by key and whose cards appear only after
 * the view model's about request succeeds. onCreate inflates the binding, then init wires the back
 * arrow, subscribes to goSaudiAboutResultLiveData and only then calls getGoSaudi, so the observer
 * sees every status the request emits. A successful result supplies the page values that the first
 * three cards pass to GoSaudiPagesActivity, and an error opens a retry dialog. A scroll listener
 * shows or hides the toolbar title depending on whether the in-page title is still visible.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.databinding.ActivityAboutGoSaudiBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.gosaudi.viewmodel.GoSaudiViewModel
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsPages
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class GoSaudiActivity : Hilt_GoSaudiActivity() {

    lateinit var binding: ActivityAboutGoSaudiBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes that recreate the activity.
     */
    private val goSaudiViewModel: GoSaudiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutGoSaudiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after the binding is assigned because hideHeader reads binding.titleTV; the
        // toolbar title starts hidden while the page title is still on screen.
        hideHeader()
        init()
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.toolbarContainer)
        binding.titleText.translate("GO_SAUDI_ABOUT_TITLE")
        binding.titleTV.translate("GO_SAUDI_ABOUT_TITLE")
        binding.descriptionText.translate("GO_SAUDI_ABOUT_DESCRIPTION")
        binding.aboutGoSaudiText.translate("GO_SAUDI_ABOUT_GO")
        binding.earnPointsText.translate("GO_SAUDI_HOW_TO_EARN_POINTS")
        binding.earnPointsText2.translate("GO_SAUDI_HOW_TO_REDEAM_POINTS")
        binding.frequentlyText.translate("GO_SAUDI_FREQUENTLY_QUESTIONS")

        binding.backArrow.setOnClickListener {
            onBackArrowClicked(this, it)
        }

        // The cards stay hidden until a SUCCESS result arrives, so none can be tapped before their
        // page values exist.
        binding.cardLayout.isVisible = false
        goSaudiViewModel.goSaudiAboutResultLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.cardLayout.isVisible = true
                    // These listeners are set again on each SUCCESS, replacing the earlier ones,
                    // so taps always use the latest result.
                    binding.aboutCard.setOnClickListener {
                        val intent = Intent(this, GoSaudiPagesActivity::class.java)
                        // Each card reads a fixed index of the response list: the about card uses
                        // 0, earn points uses 1 and the gift card uses 2.
                        intent.putExtra("API_URL", result?.data?.response?.get(0)?.page.toString())
                        startActivity(intent)
                    }
                    binding.earnPointsCard.setOnClickListener {
                        val intent = Intent(this, GoSaudiPagesActivity::class.java)
                        intent.putExtra("API_URL", result?.data?.response?.get(1)?.page.toString())
                        startActivity(intent)
                    }
                    binding.giftCard.setOnClickListener {
                        val intent = Intent(this, GoSaudiPagesActivity::class.java)
                        intent.putExtra("API_URL", result?.data?.response?.get(2)?.page.toString())
                        startActivity(intent)
                    }
                    binding.faqCard.setOnClickListener {
                        onFaqClicked(this, it)
                    }
                    // The progress bar is hidden on both SUCCESS and ERROR, and shown only while
                    // LOADING.
                    binding.mProgressBar.isVisible = false
                }

                ApiResult.Status.ERROR -> {
                    binding.mProgressBar.isVisible = false
                    // The message is stored on the shared App instance before the dialog opens,
                    // and the dialog gets a plain Throwable when the result has no error.
                    App.instance.currentErrorMessage = result.error?.message.toString()
                    AlertManager.showErrorDialog(
                        this, result.error ?: Throwable(), isRetryRequired = true, myCallBack = { isPress ->
                            if (isPress)
                                goSaudiViewModel.getGoSaudi()
                            else {
                                // Declining the retry leaves the cards hidden; accepting it calls
                                // getGoSaudi again, and its results reach the same observer.
                                binding.cardLayout.isVisible = false
                            }
                        }
                    )
                }

                ApiResult.Status.LOADING -> {
                    binding.mProgressBar.isVisible = true
                }

                else -> {}
            }
        }
        // Runs on every onCreate, so a recreated activity asks for the data again.
        goSaudiViewModel.getGoSaudi()

        // Show the toolbar title only once the page title has scrolled out of view
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()
            binding.scrollView.getHitRect(scrollBounds)
            // The listener runs on every scroll change, so scrolling back until any part of
            // titleText is visible hides the toolbar title again.
            if (binding.titleText.getLocalVisibleRect(scrollBounds)) {
                hideHeader()
            } else {
                showHeader()
            }
        }
    }

    companion object {
        /** The FAQ card (also GoSaudiClickListener, id 0): opens the settings FAQ page. */
        @JvmStatic
        fun onFaqClicked(activity: GoSaudiActivity, view: View?) {
            val intent = Intent(activity, SettingsPages::class.java)
            intent.putExtra("PAGE_TYPE", "FAQ")
            activity.startActivity(intent)
        }

        /** The back arrow (also GoSaudiClickListener, other ids). */
        @JvmStatic
        fun onBackArrowClicked(activity: GoSaudiActivity, view: View?) {
            // Finishing returns the user to the activity below this one in the back stack.
            activity.finish()
        }
    }

    private fun hideHeader() {
        binding.titleTV.isVisible = false
    }

    private fun showHeader() {
        binding.titleTV.isVisible = true
    }
}
