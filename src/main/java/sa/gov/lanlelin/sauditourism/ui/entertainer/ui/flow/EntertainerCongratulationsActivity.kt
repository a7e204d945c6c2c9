/*
 * Shows a success screen for an offer, built from a merchant JSON string and a transaction id
 * taken from the launching intent. onCreate parses both extras before calling initUI, which reads
 * them to fill the translated texts and the offer view. The Lottie animation gives haptic feedback
 * when it starts and is removed from the layout when it ends. The exit icon, the action button and
 * both companion entry points all end up calling finish().
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.animation.Animator
import android.os.Bundle
import android.view.View
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerCongratulationsBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EntertainerCongratulationsActivity : BaseActivity() {

    private lateinit var binding: ActivityEntertainerCongratulationsBinding
    private lateinit var merchantObject: MerchantDetailsBean
    private lateinit var transactionIdString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerCongratulationsBinding.inflate(layoutInflater)
        // getStringExtra gives null for a missing extra, and toString() turns that null into the
        // text "null", so the converter always receives a non-null string.
        merchantObject =
            Converters.getMerchantObjectFromJson(intent.getStringExtra("MERCHANT_OBJECT").toString())
        // A missing transaction id likewise becomes the text "null" rather than null.
        transactionIdString = intent.getStringExtra("TRANSACTION_REDEEM_ID").toString()
        setContentView(binding.root)
        // initUI must run after both lateinit fields are assigned, because reading an unassigned
        // lateinit property throws UninitializedPropertyAccessException.
        initUI()
    }

    private fun initUI() {
        GlobalFunctions.addBottomMargin(binding.bottomLayout)
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.exitIcon.setOnClickListener {
            onExitClick()
        }
        binding.actionButton.setOnClickListener {
            onButtonClicked()
        }

        binding.actionButton.translate("CLOSE")
        binding.redeemTitle.translate("ENTERTAINER_CONGRATULATIONS")
        // A null merchant name reaches the translated text as "null" because of toString().
        binding.subTitle.translateWithParams(
            "ENTERTAINER_CONGRATULATIONS_DESCRIPTION",
            merchantObject.merchantName.toString(),
            true
        )
        // Offer built from the current offer's name and message, with the sixth field set to 1
        binding.SuccessfullyOfferView.setData(
            MerchantDetailsBean.Outlet.Offer(
                null,
                null,
                merchantObject.currentOffer?.offerMessage.toString(),
                merchantObject.currentOffer?.offerName.toString(),
                null,
                1
            ),
            transactionIdString, true
        )

        // The listener is added before playAnimation so that onAnimationStart, and with it the
        // haptic feedback, fires for this first play.
        binding.congratsLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                GlobalFunctions.playHapticFeedback(this@EntertainerCongratulationsActivity)
            }

            override fun onAnimationEnd(p0: Animator) {
                // GONE removes the finished animation from layout instead of leaving its last
                // frame drawn over the content.
                binding.congratsLottie.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        binding.congratsLottie.playAnimation()
    }


    private fun onButtonClicked() {
        finish()
    }

    private fun onExitClick() {
        finish()
    }

    /**
     * Static entry points for callers that hold the activity; the view argument is ignored, and
     * both lead to finish().
     */
    companion object {
        /** The action button. */
        @JvmStatic
        fun onActionButtonClick(activity: EntertainerCongratulationsActivity, view: View?) {
            activity.onButtonClicked()
        }

        /** The exit icon. */
        @JvmStatic
        fun onExitIconClick(activity: EntertainerCongratulationsActivity, view: View?) {
            activity.onExitClick()
        }
    }
}
