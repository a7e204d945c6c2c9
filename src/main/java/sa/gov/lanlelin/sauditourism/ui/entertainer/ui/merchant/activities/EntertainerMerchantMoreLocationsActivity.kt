/*
 * Shows a merchant's other outlets in a vertical list and opens the merchant screen for whichever
 * outlet is tapped. onCreate inflates the layout and parses the merchant from a JSON extra into
 * merchantObject, then initUI sets up the header and the list. Because initUI reads
 * merchantObject, the parse has to happen first.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities

import android.view.View
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.adapters.EntertainerMerchantMoreLocationsAdapter
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerMerchantMoreLocationsBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerMerchantMoreLocationsActivity : Hilt_EntertainerMerchantMoreLocationsActivity() {
    lateinit var binding: ActivityEntertainerMerchantMoreLocationsBinding
    var merchantObject: MerchantDetailsBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerMerchantMoreLocationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the MERCHANT_OBJECT extra is missing, toString() on the null String? gives the text
        // "null", and that text is what reaches the converter.
        merchantObject =
                Converters.getMerchantObjectFromJson(
                        intent.getStringExtra("MERCHANT_OBJECT").toString()
                )
        initUI()
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.header.root)
        binding.header.backArrow.setOnClickListener { onBackArrowClick(this, it) }
        binding.header.titleTV.translate("ENTERTAINER_MORE_LOCATIONS")

        binding.locationsRecyclerView.vertical()
        val locationsAdapter = EntertainerMerchantMoreLocationsAdapter()
        binding.locationsRecyclerView.adapter = locationsAdapter
        // The adapter gets data only when the merchant and its otherOutlets are both non-null, so
        // otherwise the list stays empty.
        merchantObject?.otherOutlets?.let { locationsAdapter.addData(it) }
        // The location and merchant ids come from the parent merchant and the outlet id from the
        // tapped item; a null id is sent as the text "null".
        locationsAdapter.outletClick = {
            startActivity(
                    Intent(this, EntertainerMerchantActivity::class.java).apply {
                        putExtra("LOCATION_ID", merchantObject?.locationId.toString())
                        putExtra("MERCHANT_ID", merchantObject?.merchantID.toString())
                        putExtra("OUTLET_ID", it.outletID.toString())
                    }
            )
        }
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackArrowClick(activity: EntertainerMerchantMoreLocationsActivity, view: View?) {
            activity.finish()
        }
    }
}
