/*
 * Shows the details of one rewards transaction. onCreate inflates the binding, decodes the
 * transaction from the "DATA" string extra into data, and only then calls initUI. initUI sets the
 * translated labels and wires the back arrow, then fills the offer, merchant, location and date
 * views from data. The static onViewClick also closes the screen.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerRewardsTransactionDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerRewardsTransactionDetailsActivity : Hilt_EntertainerRewardsTransactionDetailsActivity() {

    private lateinit var binding: ActivityEntertainerRewardsTransactionDetailsBinding
    /**
     * Assigned in onCreate before initUI runs, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var data: EntertainerHistoryBean.EntertainerHistory


    private fun initUI() {
        binding.apply {
            GlobalFunctions.addUIPadding(topHeader.root)
            topHeader.headerContainer.background = null
            titleText.translate(constant = "ENTERTAINER_TRANSACTION_DETAILS")
            merchantNameText.translate(constant = "ENTERTAINER_MERCHANT_NAME")
            locationText.translate(constant = "ENTERTAINER_LOCATION")
            dateTimeText.translate(constant = "ENTERTAINER_DATE_TIME")

            topHeader.backArrow.setOnClickListener {
                finish()
            }

            verifiedText.translate(constant = "ENTERTAINER_VERIFIED")
            // The offer view gets only the transaction's offer name and message, with
            // redeemability fixed at 1.
            availableOfferView.setData(MerchantDetailsBean.Outlet.Offer(offerName = data.offerName, offerMessage = data.offerMessage, redeemability = 1))

            // orEmpty shows a null merchant name or location as blank text rather than "null".
            merchantName.text = data.merchantName.orEmpty()
            location.text = data.outletLocation.orEmpty()
            // With no transaction date, dateTime keeps its layout text; otherwise the value is
            // read as epoch milliseconds, so 0 becomes 1 January 1970 UTC.
            data.transactionDate?.let {
                dateTime.text = DateUtils.getEntertainerHistoryDetailsDate(Date(it.toLong()))
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerRewardsTransactionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come before initUI, which reads data.
        data = Converters.getRewardsHistoryObjectFromJson(intent.getStringExtra("DATA").toString())
        initUI()

    }

    companion object {
        /** The header's back arrow (ActivityClickDispatcher, 2). */
        @JvmStatic
        fun onViewClick(activity: EntertainerRewardsTransactionDetailsActivity, view: View?) {
            // The view argument is ignored.
            activity.finish()
        }
    }
}
