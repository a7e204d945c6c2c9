/*
 * Loads an onboarding carousel through EntertainerViewModel and shows it as snapping banners with
 * a page indicator. onCreate sets up the views, registers the LiveData observer and only then
 * requests the data. A successful result with a non-empty list fills the banner list. An empty or
 * missing list, or an ERROR result, opens an error dialog: choosing retry requests the data again
 * through the same observer, and declining closes the screen. The close icon and the action button
 * only finish(). The terms text, wired only after a non-empty success, opens
 * EntertainerTravelNowActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.EntertainerOnBoardingBannerAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerOnBoardingBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * With the explicit base class, the generated Hilt_EntertainerOnBoardingActivity extends
 * BaseActivity, so this activity inherits BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class EntertainerOnBoardingActivity : Hilt_EntertainerOnBoardingActivity() {
    lateinit var binding: ActivityEntertainerOnBoardingBinding
    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes such as
     * rotation.
     */
    private val entertainerViewModel: EntertainerViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        observe()
        entertainerViewModel.getOnBoarding()
    }

    private fun initUI() {
        GlobalFunctions.addBottomMargin(binding.bottomLayout)
        binding.closeIcon.visibility=View.VISIBLE
        // The terms text starts hidden here, although its click listener is set later on a
        // successful load.
        binding.termsAndConditionsTV.visibility=View.GONE
        binding.actionButton.translate("CLOSE")
        binding.actionButton.setOnClickListener {
            onOnBoardingActionClick()
        }
        binding.closeIcon.setOnClickListener {
            onCloseIconClick()
        }

    }

    private fun onCloseIconClick() {
        finish()

    }



    private fun onOnBoardingActionClick() {
        finish()
    }

    private fun observe() {
        entertainerViewModel.getOnBoardingLiveData().observe(this) { apiResource ->
            when (apiResource.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // isNullOrEmpty treats null data, a null response, a null list and an empty
                    // list alike, and all of them go to the error dialog below.
                    if (!apiResource.data?.response?.onboardingCarouselList.isNullOrEmpty()) {
                        apiResource.data?.response?.onboardingCarouselList?.let { onBoardingList ->
                            binding.bannerRecyclerView.adapter =
                                EntertainerOnBoardingBannerAdapter(onBoardingList)
                            // With a single banner there is nothing to page through, so no
                            // snapping or indicator is added and the indicator keeps its layout
                            // visibility.
                            if (onBoardingList.size > 1) {
                                // SnapHelper.attachToRecyclerView throws IllegalStateException
                                // when a different fling listener is already set, so this check
                                // keeps a repeated success, for example after a retry, from
                                // attaching a second helper.
                                if (binding.bannerRecyclerView.onFlingListener == null) {
                                    val snapHelper = LinearSnapHelper()
                                    snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
                                    binding.viewIndicator.visibility = View.VISIBLE
                                    binding.viewIndicator.attachToRecyclerView(binding.bannerRecyclerView, snapHelper)
                                }

                            }
                        }

                            binding.termsAndConditionsTV.setOnClickListener {
                                onTermsAndConditionsClick()
                            }



                    } else {
                        // No server error exists for an empty list, so an empty Throwable is
                        // passed; true together with the callback's boolean is what lets the
                        // dialog offer retry.
                        AlertManager.showErrorDialog(
                            this,
                            Throwable(),
                            true
                        ) { retry ->
                            if (retry) {
                                // Retrying only requests the data again; the observer registered
                                // in onCreate handles the new result through this same when block.
                                entertainerViewModel.getOnBoarding()
                            } else {
                                finish()
                            }
                        }
                    }
                }

                ApiResult.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this,
                        apiResource.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            entertainerViewModel.getOnBoarding()
                        } else {
                            finish()
                        }
                    }
                }

                ApiResult.Status.LOADING -> {
                    // The spinner is shown only while loading; both SUCCESS and ERROR hide it
                    // again.
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    private fun onTermsAndConditionsClick() {
        startActivity(Intent(this, EntertainerTravelNowActivity::class.java))
    }

    companion object {
        /**
         * The terms text, clickable once the carousel loads (ActivityClickDispatcher, 1, and
         * EntertainerClickDispatcher, any action but 0).
         */
        @JvmStatic
        fun onObservedViewClick(activity: EntertainerOnBoardingActivity, view: View?) {
            // Ignores the view and opens the same screen as the terms text listener.
            activity.onTermsAndConditionsClick()
        }
    }
}
