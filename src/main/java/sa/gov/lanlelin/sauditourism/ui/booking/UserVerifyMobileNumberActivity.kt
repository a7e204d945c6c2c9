/*
 * Runs the one-time-code check for a mobile number. onCreate reads the extras, wires the views and
 * subscribes to the view model's two LiveData streams before asking for a code. Sending and
 * verifying both go through UpdateVerifyMobileViewModel with the stored access token:
 * updateMobileData reports the send and verifyMobileData the check. A failed send offers a retry
 * or closes the screen; a wrong code shakes the field and shows the server's message. The click
 * handlers are static companion functions that take the activity and use its private members.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.databinding.ActivityUserVerifyMobileNumberBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.UpdateMobileRequestBody
import sa.gov.lanlelin.sauditourism.model.VerifyMobileRequestBody
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.UpdateVerifyMobileViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter

/**
 * Sends a one-time code to the mobile number in the intent ("MOBILE" with "COUNTRY_CODE"; "+966"
 * carries both together when the number was just entered) and verifies the code the user types.
 * A verified number is announced with the "VERIFY_NUMBER_COMPLETED" notification, which the
 * screens waiting for it (profile, event booking, loyalty) observe. Opened from a package, it
 * then continues to the booking: the web page for a web booking, otherwise the booking loader.
 */
class UserVerifyMobileNumberActivity : BaseActivity() {
    private lateinit var binding: ActivityUserVerifyMobileNumberBinding
    /**
     * Scoped to this activity, so it survives a rotation. onCreate calls sendCode on every
     * creation, though, so a recreated screen asks for a new code.
     */
    private val updateVerifyMobileViewModel by viewModels<UpdateVerifyMobileViewModel>()
    /**
     * Empty when the extra is missing; the send request is still made with the empty value.
     */
    private var mobileNumber: String = ""
    private var countryCode: String = ""
    /**
     * If this or fromProfile is set, onVerified only announces the result and closes, without
     * going on to a booking.
     */
    private var fromEvents = false
    private var fromProfile = false
    /**
     * Chooses what follows verification: the web page (packageUrl, packageTitle) or the booking
     * loader (packageId).
     */
    private var isWebBooking = false
    private var packageId: String = ""
    private var packageUrl: String = ""
    private var packageTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserVerifyMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mobileNumber = intent.getStringExtra("MOBILE").orEmpty()
        countryCode = intent.getStringExtra("COUNTRY_CODE").orEmpty()
        fromEvents = intent.getBooleanExtra("FROM_EVENTS", false)
        fromProfile = intent.getBooleanExtra("FROM_PROFILE", false)
        isWebBooking = intent.getBooleanExtra("IS_WEB_BOOKING", false)
        packageId = intent.getStringExtra("ID").orEmpty()
        packageUrl = intent.getStringExtra("PACKAGE_URL").orEmpty()
        packageTitle = intent.getStringExtra("NAME").orEmpty()
        // The observers are attached before sendCode, so the send's first state already has an
        // observer.
        initUI()
        observe()
        sendCode()
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.subTitle.translate("WE_SENT_VERIFICATION_CODE_TO")
        // The "+966" extra is shown as it is when present. Otherwise the code and number are
        // joined: "+44" and "7000" show "+447000".
        binding.userNumber.text = intent.getStringExtra("+966") ?: "$countryCode$mobileNumber"
        binding.resendTV.translate("RESEND_CODE")
        binding.verifyButton.translate("VERIFY")
        binding.errorTV.visibility = View.GONE
        binding.exitIcon.setOnClickListener { finish() }
        // Resending first hides any error left from a failed verify.
        binding.resendLayout.setOnClickListener { onResendClick(this, it) }
        binding.verifyET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding.verifyButton.performClick()
            // Returning false lets the field run its own done handling after the click, which for
            // done closes the keyboard.
            return@setOnEditorActionListener false
        }
        binding.verifyButton.setOnClickListener { onVerifyClick(binding, this, it) }
    }

    /** Asks the server to send a code to the number; sending again replaces the earlier code. */
    private fun sendCode() {
        // With no stored token, an empty string is sent as the token.
        updateVerifyMobileViewModel.updateMobileNumber(
            App.preferenceManager.token?.accessToken ?: "",
            UpdateMobileRequestBody(mobileNumber, countryCode)
        )
    }

    private fun observe() {
        updateVerifyMobileViewModel.updateMobileData.observe(this) {
            // Every update hides the spinner first, so only a LOADING state leaves it showing.
            binding.progressBar.visibility = View.GONE
            when (it.status) {
                ApiResult.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                // Nothing to do here: the code has been sent, and the screen waits for the user to
                // type it.
                ApiResult.Status.SUCCESS -> {}
                ApiResult.Status.ERROR -> {
                    // Stored app-wide; with no message, toString of the null gives the text
                    // "null".
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    // Retry sends the code again; declining closes the screen, since no code was
                    // sent to verify.
                    AlertManager.showErrorDialog(this, it.error ?: Throwable(), true) { retry ->
                        if (retry) sendCode() else finish()
                    }
                }
            }
        }
        updateVerifyMobileViewModel.verifyMobileData.observe(this) {
            binding.progressBar.visibility = View.GONE
            when (it.status) {
                ApiResult.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                // Success leaves this screen through onVerified.
                ApiResult.Status.SUCCESS -> onVerified()
                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    // The typed code is not cleared, so the user can correct it.
                    binding.verifyET.startAnimation(GlobalFunctions.shakeError())
                    binding.errorTV.visibility = View.VISIBLE
                    // A null message leaves the error line shown but empty.
                    binding.errorTV.text = it.error?.message
                }
            }
        }
    }

    private fun onVerified() {
        // Posted before any navigation, so the waiting screens hear of the verified number whether
        // or not a booking follows.
        NotificationCenter.postNotification(this, "VERIFY_NUMBER_COMPLETED", null)
        if (!fromEvents && !fromProfile) {
            // Reached only when opened from a package: a web booking opens its page, any other
            // booking the loader with the package id.
            if (isWebBooking) {
                GlobalFunctions.openLink(packageUrl, packageTitle)
            } else {
                val intent = Intent(this, HalaYalaLoaderActivity::class.java)
                intent.putExtra("ID", packageId)
                startActivity(intent)
            }
        }
        // Finished in every case, after any booking screen has been started, so going back from
        // the booking does not return here.
        finish()
    }

    /**
     * Static helpers (JvmStatic). Declared inside the class, they can reach the private binding,
     * view model and sendCode of the activity passed in.
     */
    companion object {
        /** An empty code is refused with a shake; otherwise it is sent for verification. */
        @JvmStatic
        fun onVerifyClick(
            binding: ActivityUserVerifyMobileNumberBinding,
            activity: UserVerifyMobileNumberActivity,
            view: View?
        ) {
            // An earlier error message is hidden before each new attempt.
            binding.errorTV.visibility = View.GONE
            // Trimmed, so a code made only of spaces counts as empty.
            val code = binding.verifyET.text.toString().trim()
            if (code.isEmpty()) {
                binding.verifyET.startAnimation(GlobalFunctions.shakeError())
                return
            }
            // Only the code is sent; the number being checked is not sent again.
            activity.updateVerifyMobileViewModel.verifyMobileNumber(
                App.preferenceManager.token?.accessToken ?: "",
                VerifyMobileRequestBody(code)
            )
        }

        @JvmStatic
        fun onResendClick(activity: UserVerifyMobileNumberActivity, view: View?) {
            // Hides an error from a failed verify before a new code is requested.
            activity.binding.errorTV.visibility = View.GONE
            activity.sendCode()
        }
    }
}
