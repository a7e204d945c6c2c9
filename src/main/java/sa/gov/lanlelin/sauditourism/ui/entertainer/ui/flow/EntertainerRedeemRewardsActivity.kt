/*
 * Lets the user type a redemption code for a merchant offer, submits it, and opens a
 * congratulations screen on success. onCreate reads the merchant passed as JSON under
 * "MERCHANT_OBJECT". initUI then subscribes to the view model's redeem result, sets translated
 * texts and enables the button only once the code is long enough. A button tap builds a request
 * from the merchant and the typed code; the view model's LOADING, SUCCESS or ERROR result then
 * drives the progress bar, the error text and navigation.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.view.View
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerRedeemRewardsBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.EntertainerRedeemOfferBody
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerRedeemRewardsActivity: Hilt_EntertainerRedeemRewardsActivity() {
    private lateinit var binding: ActivityEntertainerRedeemRewardsBinding
    private lateinit var merchantObject :MerchantDetailsBean
    private val entertainerViewModel: EntertainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEntertainerRedeemRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The merchant is parsed once here, before initUI runs, because the verify handler and the
        // success branch both read it.
        merchantObject = Converters.getMerchantObjectFromJson(intent.getStringExtra("MERCHANT_OBJECT").toString())

        initUI()
    }

    private fun initUI() {

        GlobalFunctions.addUIPadding(binding.headerContainer)

        binding.exitIcon.setOnClickListener { onExitClicked() }

        // The observer is registered before any request can be sent, so the first LOADING result
        // already reaches the UI. Each status shows at most one of the progress bar and the error
        // text.
        entertainerViewModel.getRedeemOfferLiveData().observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    AnalyticsManager.trackFirebaseEvent(
                        Enums.FirebaseAnalyticsEvents.REDEEM_REWARDS,
                        screenPair = Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EntertainerRedeemRewardsActivity.value)
                    )

                    // A missing transaction ID becomes an empty extra rather than null.
                    val redeemedId = result.data?.transactionID ?: ""
                    binding.errorTV.isVisible = false
                    binding.progressBar.isVisible = false
                    // Posts "REDEEMED" through the application context, so listeners elsewhere can
                    // react after this activity is gone.
                    NotificationCenter.postNotification(App.instance.applicationContext,"REDEEMED",null)
                    startActivity(Intent(this,EntertainerCongratulationsActivity::class.java)
                        .putExtra("MERCHANT_OBJECT",Converters.setMerchantToJson(merchantObject))
                        .putExtra("TRANSACTION_REDEEM_ID",redeemedId))
                    // Finishing takes this screen off the back stack, so Back from the
                    // congratulations screen does not return to code entry.
                    finish()
                }

                ApiResult.Status.LOADING -> {
                    binding.errorTV.isVisible = false
                    binding.progressBar.isVisible = true
                }

                ApiResult.Status.ERROR -> {
                    binding.progressBar.isVisible = false
                    binding.errorTV.isVisible = true
                }
            }
        }


        binding.redeemTitle.translate("ENTERTAINER_REDEEM_REWARD")
        binding.subTitle.translate("ENTERTAINER_ENTER_CODE_DESCRIPTION")
        binding.enterCodeText.translate("ENTERTAINER_ENTER_CODE_TITLE")
        binding.errorTV.translate("ENTERTAINER_ENTER_CODE_ERROR")

        // The hint lookup runs in the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            binding.verifyET.hint = LanguageManager.getLanguageKey("ENTERTAINER_ENTER_CODE_HINT")
        }
        binding.verifyButton.translate("ENTERTAINER_REDEEM_BUTTON")

        // The button starts disabled because the field starts empty; the watcher below enables it.
        binding.verifyButton.setDisabled()

        binding.verifyET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The button is only enabled once the code has at least four characters
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s. For example, "123" keeps the button
                // disabled, while "1234" enables it.
                if (binding.verifyET.text.length >= 4) {
                    binding.verifyButton.setEnabled()
                } else {
                    binding.verifyButton.setDisabled()
                }
            }
        })

        binding.verifyButton.setOnClickListener { onVerifyClicked() }
    }

    private fun onExitClicked() {
        finish()
    }


    private fun onVerifyClicked() {
        // Each ID is turned into a string for the request body. The code is sent exactly as typed,
        // without trimming.
        val offerId = merchantObject.currentOffer?.offerID.toString()
        val outletId = merchantObject.outlet?.outletId.toString()
        val merchantId = merchantObject.merchantID.toString()
        val code = binding.verifyET.text.toString()
        val productId = merchantObject.currentOffer?.productID.toString()
        val language = App.preferenceManager.language
        val locationId = merchantObject.locationId

        entertainerViewModel.redeemOffer(EntertainerRedeemOfferBody(offerId, outletId, code, productId, merchantId, language, locationId))
    }

    /**
     * Static forwarder to the private exit handler, so code outside the class can close a given
     * instance; the view argument is not used.
     */
    companion object {
        /** The exit icon. */
        @JvmStatic
        fun onExitClicked(activity: EntertainerRedeemRewardsActivity, view: View?) {
            activity.onExitClicked()
        }
    }
}
