/*
 * Shows a loyalty partner's details from a JSON string passed in the intent extra
 * "PARTNER_OBJECT". onCreate inflates the binding, hides the toolbar, fills the header texts and
 * buttons in init, and registers a scroll listener. addFragments builds a list of DetailsWidget
 * entries, each pairing an index, a fragment and a tag. continueAdding appends the rules and about
 * sections, and populateDetailsWidgets adds every entry to mainContainer. Which location section
 * appears depends on whether the partner has locations, whether location is enabled, whether the
 * user is in SA, and whether Google Play services is available.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityPartnerDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.NearestPartner
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.EmbeddedMapFragment
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerAboutFragment
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerHowToCollectFragment
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerLocationsFragment
import sa.gov.lanlelin.sauditourism.ui.loyalty.fragments.PartnerRulesAndRegulationsFragment
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class PartnerDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before init and the scroll listener read it, so no other method may run
     * earlier.
     */
    private lateinit var binding: ActivityPartnerDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        collapseHeader()
        init()
        onHeaderScroll()
    }

    private fun collapseHeader() {
        binding.toolbarContainer.visibility = View.GONE
    }

    private fun expandHeader() {
        binding.toolbarContainer.visibility = View.VISIBLE
    }

    private fun init() {
        collapseHeader()

        GlobalFunctions.addUIPadding(binding.mainView)
        GlobalFunctions.addUIMargin(binding.bottomLayout)

        binding.goSaudiText.translate("MY_SMART_PASS_ID")
        binding.scanButton.translate("PARTNER_SCAN_TO_EARN")
        binding.copyButton.translate("PARTNER_COPY_ID")

        binding.scanButton.setOnClickListener { AlertManager.openSSPBottomSheet() }
        binding.backArrow.setOnClickListener { onBackArrowClicked(this, it) }

        // If the extra is missing, the title, subtitle and visibility settings stay unset and no
        // section fragments are added.
        intent.getStringExtra("PARTNER_OBJECT")?.let { partnerStr ->
            val partnerObj = Converters.getPartnerObjectObjectFromJson(partnerStr)
            // The raw string is passed on so that each fragment receives the same JSON.
            // addFragments parses it again for its own checks.
            addFragments(partnerStr)
            binding.titleTV.text = partnerObj.title

            // For amountToSpend 10, currency SAR and creditsToEarn 5, the subtitle reads
            // "<PARTNER_SPEND> 10 SAR = <PARTNER_EARN> 5 <PARTNER_GO_POINTS>". The keys are
            // replaced by their translated values.
            lifecycleScope.launch {
                binding.subTitle.text = LanguageManager.getLanguageKey("PARTNER_SPEND") + " " +
                        partnerObj.amountToSpend + " " + partnerObj.currency + " = " + LanguageManager.getLanguageKey(
                    "PARTNER_EARN"
                ) + " " + partnerObj.creditsToEarn + " " + LanguageManager.getLanguageKey("PARTNER_GO_POINTS")
            }

            // Exactly one of these two layouts is visible. A partner with at least one location
            // shows the scan layout. A partner with a null or empty list shows the copy-ID layout.
            binding.scanLayout.visibility = if (partnerObj.locations.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.copyIDLayout.visibility = if (partnerObj.locations.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.goSaudiID.text = App.preferenceManager.smartPassQRCode
            binding.copyButton.setOnClickListener { GlobalFunctions.copyToClipboard(text = App.preferenceManager.smartPassQRCode.toString()) }
        }
    }

    private fun onHeaderScroll() {
        // Show the toolbar only once the content has scrolled past the header
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 242)
                expandHeader()
            else
                collapseHeader()
        })
    }

    private fun addFragments(partnerStr: String) {
        val partner = Converters.getPartnerObjectObjectFromJson(partnerStr)

        // Entries are added in display order: header, how-to-collect, an optional location
        // section, then rules and about.
        val detailsMapStack: ArrayList<DetailsWidget> = ArrayList()
        detailsMapStack.add(
            DetailsWidget(1, PartnerHeaderFragment.newInstance(partnerStr), "PartnerHeaderFragment")
        )
        detailsMapStack.add(
            DetailsWidget(2, PartnerHowToCollectFragment.newInstance(partnerStr), "PartnerHowToCollectFragment")
        )

        // A partner without locations gets no location section.
        if (!partner.locations.isNullOrEmpty()) {
            if (GlobalFunctions.checkLocationEnabled()) {
                // The list is completed inside this callback, not at the end of the method. The
                // return below keeps the final continueAdding from running a second time on this
                // path.
                GlobalFunctions.checkIfLocationInSA { isInSA, myLocationLatLng ->
                    if (isInSA) {
                        // If the user is in SA but Play services is unavailable, no location
                        // section is added at all.
                        if (GlobalFunctions.isGooglePlayServiceAvailable(this)) {
                            // The nearest name and the "lat,lng" string are stored on the partner
                            // object before it is handed to the map fragment.
                            val nearestPartner = getNearestLocation(myLocationLatLng!!, partner)
                            partner.currentLocationName = nearestPartner.nearestName
                            partner.nearestLocation = nearestPartner.nearestLocation
                            detailsMapStack.add(
                                DetailsWidget(4, EmbeddedMapFragment.newInstance(partner = partner), "EmbeddedMapFragment")
                            )
                        }
                    } else {
                        detailsMapStack.add(
                            DetailsWidget(4, PartnerLocationsFragment.newInstance(partnerStr), "PartnerLocationsFragment")
                        )
                    }
                    continueAdding(partnerStr, detailsMapStack)
                }
                return
            } else {
                // With location disabled, the partner's locations are shown as a list instead.
                detailsMapStack.add(
                    DetailsWidget(4, PartnerLocationsFragment.newInstance(partnerStr), "PartnerLocationsFragment")
                )
            }
        }
        continueAdding(partnerStr, detailsMapStack)
    }

    /**
     * Does a linear scan for the location closest to the user. Starting at Float.MAX_VALUE lets
     * the first location always win the first comparison. On ties the earlier location is kept.
     * With a null or empty list the result is an empty name and "0.0,0.0". For example, with the
     * user at 24.7,46.7 and locations A at 21.5,39.2 and B at 24.8,46.6, B is nearest and the
     * result is "24.8,46.6".
     */
    private fun getNearestLocation(myLocationLatLng: LatLng, partner: EarningPartnersBean.Data): NearestPartner {
        var nearestLocationStr: String = ""
        var nearestLocation: Location = Location("")
        val myLocation = Location("")
        myLocation.latitude = myLocationLatLng.latitude
        myLocation.longitude = myLocationLatLng.longitude
        var shortestPath = Float.MAX_VALUE
        partner.locations?.forEach {
            val temporaryLocation = Location("")
            // A location with no coordinates is measured as if it were at 0.0,0.0, which usually
            // puts it far from the user.
            temporaryLocation.latitude = it.coordinates?.latitude ?: 0.0
            temporaryLocation.longitude = it.coordinates?.longitude ?: 0.0
            val distance = myLocation.distanceTo(temporaryLocation)
            if (distance < shortestPath) {
                nearestLocationStr = it.locationName
                nearestLocation = temporaryLocation
                shortestPath = distance
            }

        }
        val nearestLocationLatLng = "${nearestLocation.latitude},${nearestLocation.longitude}"
        return NearestPartner(nearestName = nearestLocationStr, nearestLocation = nearestLocationLatLng)
    }

    private fun populateDetailsWidgets(
        detailsMapStack: List<DetailsWidget>
    ) {
        // Each entry's index, fragment and tag are passed unchanged to
        // GlobalFunctions.addFragment, with mainContainer as the parent.
        detailsMapStack.forEach {
            GlobalFunctions.addFragment(
                activity = this,
                index = it.index,
                fragment = it.fragment,
                fragmentTransactionKey = it.fragmentId,
                parentView = binding.mainContainer
            )
        }
    }

    /**
     * Appends to the caller's list in place and then populates it. It should run once per list,
     * after any location section has been added.
     */
    fun continueAdding(partner: String, detailsWidget: ArrayList<DetailsWidget>) {
        detailsWidget.add(
            DetailsWidget(512, PartnerRulesAndRegulationsFragment.newInstance(partner), "PartnerRulesAndRegulationsFragment")
        )
        detailsWidget.add(
            DetailsWidget(633, PartnerAboutFragment.newInstance(partner), "PartnerAboutFragment")
        )

        populateDetailsWidgets(detailsWidget)
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackArrowClicked(activity: PartnerDetailsActivity, view: View?) {
            activity.finish()
        }

        /** The scan-to-earn button (DetailsClickListener, 0). */
        @JvmStatic
        fun onScanButtonClicked(view: View?) {
            AlertManager.openSSPBottomSheet()
        }

        /** The copy-ID button (AccountClickListener, other ids). */
        @JvmStatic
        fun onCopyIdClicked(view: View?) {
            GlobalFunctions.copyToClipboard(text = App.preferenceManager.smartPassQRCode.toString())
        }
    }
}
