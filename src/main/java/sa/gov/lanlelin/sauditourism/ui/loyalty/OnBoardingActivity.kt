/*
 * Shows the loyalty onboarding screen and takes the user from an intro carousel into joining. On
 * create it fetches onboarding content, and its observer either fills the banner carousel or, when
 * the server's flag is false, goes straight into the join flow. Joining goes through handleUser,
 * which picks mobile-number entry, number verification or account creation based on the stored
 * profile. Sign-in and number-verification results arrive as NotificationCenter broadcasts that
 * re-enter this flow. The account-status and create-account observers store the outcome in
 * preferences and close the screen once the user is enrolled.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.OnBoardingBannerAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityOnBoardingBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel.OnBoardingViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    /**
     * Inflated in onCreate before any observer or receiver is registered, so every callback below
     * can touch it.
     */
    private lateinit var binding: ActivityOnBoardingBinding

    internal val loyaltyOnBoardingViewModel: OnBoardingViewModel by viewModels()

    /**
     * Attaches an observer to the account-status LiveData and then requests the status. It is only
     * called from the sign-in receiver, once the stored profile has a verified mobile.
     */
    private fun checkLoyaltyAccountStatus() {
        loyaltyOnBoardingViewModel.getAccountStatusLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // An account status equal to the present key means the user is already
                    // enrolled, so the flag is stored and the screen closes. Any other status
                    // starts the join flow and shows the join controls.
                    if (it.data?.response?.status.equals(Enums.LoyaltyStatusType.PRESENT.key)) {
                        App.preferenceManager.setJoinedToLoyalty(true)
                        finish()
                    } else {
                        // handleUser may start account creation or open another screen, and the UI
                        // updates below still run right after it returns.
                        handleUser()
                        App.preferenceManager.setJoinedToLoyalty(false)
                        binding.closeIcon.visibility = View.VISIBLE
                        binding.termsAndConditionsTV.visibility = View.VISIBLE
                        binding.actionButton.translate("LOYALTY_JOIN_GO_SAUDI")
                    }
                }

                ApiResult.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // A connectivity failure gets its own dialog. Retry repeats the status
                    // request, which reports back through this same observer, and declining closes
                    // the screen.
                    if (it.error is NoInternetException)
                        // This activity is an AppCompatActivity, so this cast always succeeds.
                        AlertManager.createNoInternetDialog(this as AppCompatActivity, true) { retry ->
                            if (retry) {
                                loyaltyOnBoardingViewModel.getLoyaltyAccountStatus()
                            } else {
                                finish()
                            }
                        }
                    else
                        AlertManager.showErrorDialog(
                            this,
                            it.error ?: Throwable(),
                            true
                        ) { retry ->
                            if (retry) {
                                loyaltyOnBoardingViewModel.getLoyaltyAccountStatus()
                            } else {
                                finish()
                            }
                        }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        loyaltyOnBoardingViewModel.getLoyaltyAccountStatus()

    }

    /**
     * Set when the create-account observer is attached. Repeated calls from button taps or
     * verification broadcasts then reuse that one observer instead of stacking more.
     */
    private var createAccountObserved = false

    private fun createLoyaltyAccount() {
        if (!createAccountObserved) {
        createAccountObserved = true
        loyaltyOnBoardingViewModel.getCreateAccountLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A success without an account id counts as a failure. For example, an
                    // accountId of "" or null shows an error built from details, and retry sends
                    // the creation request again.
                    if (it.data?.accountId.isNullOrEmpty()) {
                        AlertManager.showErrorDialog(
                            this,
                            Throwable(it.data?.details),
                            true
                        ) { retry ->
                            if (retry) {
                                loyaltyOnBoardingViewModel.createLoyaltyAccount()
                            } else {
                                finish()
                            }
                        }
                    } else {
                        // The account and the joined flag are saved before finishing, so later
                        // screens read the enrolled state.
                        App.preferenceManager.setLoyaltyAccount(it.data)
                        App.preferenceManager.setJoinedToLoyalty(true)
                        finish()
                    }
                }

                ApiResult.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            loyaltyOnBoardingViewModel.createLoyaltyAccount()
                        } else {
                            finish()
                        }
                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        }
        // The request is sent on every call, even when the observer was already attached.
        loyaltyOnBoardingViewModel.createLoyaltyAccount()
    }

    /**
     * Runs on the "LoginRefresh" notification, which is registered in onCreate.
     */
    private val listenToSignIn: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Comparing with true makes a missing user or profile count as unverified.
            val isVerified = App.preferenceManager.getUser()?.profile?.isMobileVerified == true
            if (isVerified) {
                checkLoyaltyAccountStatus()
            } else {
                handleUser()
            }
            // These run at once, before any status response arrives. If the status later comes
            // back present, the observer sets the flag to true and finishes.
            App.preferenceManager.setJoinedToLoyalty(false)
            binding.closeIcon.visibility = View.VISIBLE
            binding.termsAndConditionsTV.visibility = View.VISIBLE
            binding.actionButton.translate("LOYALTY_JOIN_GO_SAUDI")
        }
    }

    /**
     * Runs on "VERIFY_NUMBER_COMPLETED" and starts account creation without re-reading the
     * profile.
     */
    private val onVerifyMobile: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            createLoyaltyAccount()
        }
    }

    /**
     * Routes on the stored profile. With no profile, nothing happens. An empty mobile number opens
     * number entry. A number that is not yet verified opens verification, with the number and
     * country code passed along. A verified number creates the account. Both screens receive
     * FROM_EVENTS set to true.
     */
    private fun handleUser() {
        App.preferenceManager.getUser()?.profile?.let {
            if (it.mobileNumber.length > 0) {
                if (it.isMobileVerified) {
                    createLoyaltyAccount()
                } else {
                    val intent = Intent(this, UserVerifyMobileNumberActivity::class.java)
                    intent.putExtra("MOBILE", it.mobileNumber)
                    intent.putExtra("COUNTRY_CODE", it.countryCode)
                    intent.putExtra("FROM_EVENTS", true)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, UserMobileNumberActivity::class.java)
                intent.putExtra("FROM_EVENTS", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Sets the first state from login status: signed-out users get the explore label and no terms
     * text, while signed-in users get the join label.
     */
    private fun initUI() {
        GlobalFunctions.addBottomMargin(binding.bottomLayout)
        if (!App.preferenceManager.isLoggedIn()) {
            binding.termsAndConditionsTV.visibility = View.GONE
            binding.actionButton.translate("LOYALTY_EXPLORE_GO_SAUDI")
        } else {
            binding.termsAndConditionsTV.visibility = View.VISIBLE
            binding.actionButton.translate("LOYALTY_JOIN_GO_SAUDI")
        }
        // Runs in a coroutine tied to the activity lifecycle. The two language strings are joined
        // with a space, and only the second one is colored with the theme's blue.
        lifecycleScope.launch {
            val flag1 = LanguageManager.getLanguageKey("LOYALTY_BY_JOIN_TERMS_AND_CONDITIONS")
            val flag2 = LanguageManager.getLanguageKey("LOYALTY_TERMS_AND_CONDITIONS")
            binding.termsAndConditionsTV.setText(
                GlobalFunctions.colorized(
                    "$flag1 $flag2",
                    flag2, resources.getColor(R.color.blue_theme_base, null), true
                ),
                TextView.BufferType.SPANNABLE
            )
        }
        // Signed-in users go into the join flow, and everyone else is sent to the web sign-in.
        binding.actionButton.setOnClickListener {
            if (App.preferenceManager.isLoggedIn()) {
                handleUser()
            } else {
                SSIDHelper.openSSIDWeb()
            }
        }
        binding.closeIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * Handles the onboarding content response fetched in onCreate and again on each retry.
     */
    private fun observeOnBoarding() {
        loyaltyOnBoardingViewModel.getOnBoardingLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // Only an explicit false skips the carousel. A null flag or a null response
                    // goes on to the carousel check.
                    if (it.data?.response?.flag == false) {
                        if (App.preferenceManager.isLoggedIn()) {
                            handleUser()
                        } else {
                            SSIDHelper.openSSIDWeb()
                        }
                        // This leaves only the observer lambda, so the carousel, logo and terms
                        // link are not set up.
                        return@observe
                    }
                    if (it.data?.response?.loyaltyCarouselList.isNullOrEmpty().not()) {
                        it.data?.response?.loyaltyCarouselList?.let {
                            binding.bannerRecyclerView.adapter = OnBoardingBannerAdapter(
                                it
                            )
                            // A single banner gets no snapping and no page indicator.
                            if (it.size > 1) {
                                // SnapHelper throws IllegalStateException when the RecyclerView
                                // already has a fling listener, and a retried fetch reaches this
                                // point again.
                                if (binding.bannerRecyclerView.onFlingListener == null) {
                                    val snapHelper = LinearSnapHelper()
                                    snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
                                    binding.viewIndicator.visibility = View.VISIBLE
                                    binding.viewIndicator.attachToRecyclerView(binding.bannerRecyclerView, snapHelper)
                                }
                            }
                            binding.logo.visibility = View.VISIBLE
                            // The close icon is hidden for signed-out users, which matches the
                            // back callback doing nothing for them.
                            if (!App.preferenceManager.isLoggedIn()) {
                                binding.closeIcon.visibility = View.GONE
                            } else {
                                binding.closeIcon.visibility = View.VISIBLE
                            }
                        }

                        // The terms text only becomes clickable when the response includes a link.
                        it.data?.response?.termsLink?.let { link ->
                            binding.termsAndConditionsTV.setOnClickListener {
                                lifecycleScope.launch {
                                    GlobalFunctions.openLink(
                                        link,
                                        LanguageManager.getLanguageKey(
                                            "LOYALTY_TERMS_AND_CONDITIONS"
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // An empty or missing carousel is shown as a generic error, and retry
                        // fetches the onboarding content again.
                        AlertManager.showErrorDialog(
                            this,
                            Throwable(),
                            true
                        ) { retry ->
                            if (retry) {
                                loyaltyOnBoardingViewModel.getOnBoarding()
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
                        it.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            loyaltyOnBoardingViewModel.getOnBoarding()
                        } else {
                            finish()
                        }
                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * The UI is set up and the observer attached before the first onboarding request is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        observeOnBoarding()
        loyaltyOnBoardingViewModel.getOnBoarding()
        // Both receivers are removed in onDestroy. The LoginRefresh one relies on binding already
        // being inflated.
        NotificationCenter.addObserver(this, "LoginRefresh", listenToSignIn)
        NotificationCenter.addObserver(this, "VERIFY_NUMBER_COMPLETED", onVerifyMobile)
        // Back only closes the screen for signed-in users
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback stays enabled, so back is always consumed, and a signed-out user cannot
            // leave this way.
            override fun handleOnBackPressed() {
                if (App.preferenceManager.isLoggedIn()) {
                    finish()
                }
            }
        })
    }

    /**
     * Unregisters the two receivers added in onCreate so broadcasts no longer reach this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotificationCenter.removeObserver(this, listenToSignIn)
        NotificationCenter.removeObserver(this, onVerifyMobile)
    }

}
