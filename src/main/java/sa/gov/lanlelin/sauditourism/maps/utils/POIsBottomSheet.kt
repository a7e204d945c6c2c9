/*
 * Shows the details of one point of interest in a Material bottom sheet dialog. A sheet made by
 * newInstance gets its maps fragment and POI id, and onCreateDialog installs a show listener that
 * sets up the sheet's behaviour once the sheet view exists. onViewCreated fetches the details over
 * Retrofit while a progress bar shows. A usable response is passed to fillPOIsSheetDetails, which
 * fills the views and wires the click handlers; a failed request closes the sheet. The companion's
 * static handlers take the sheet as a parameter and share its binding, behaviour and poiDetails
 * state.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentPoisBottomSheetBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.adapters.PoiBannerImagesAdapter
import sa.gov.lanlelin.sauditourism.maps.models.POIModelDetails
import sa.gov.lanlelin.sauditourism.maps.networking.APIClient
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import timber.log.Timber
import java.util.Locale

class POIsBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentPoisBottomSheetBinding
    /**
     * Assigned only in onSheetShown, and only when the sheet's container view is found;
     * expandClick reads it, so it must have run first.
     */
    lateinit var poisBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Set only by newInstance and appended to the request URL in onViewCreated, so an instance
     * made any other way fails there.
     */
    lateinit var poiId: String
    lateinit var mapsFragment: MapsFragment
    /**
     * Assigned only when a successful response carries a payload; the share and directions
     * handlers check isInitialized before acting.
     */
    lateinit var poiDetails: POIModelDetails

    companion object {
        /**
         * The values go onto the instance's properties, not into an arguments Bundle, so they
         * exist only on the object returned here.
         */
        fun newInstance(mapsFragment: MapsFragment, poiId: String): POIsBottomSheet {
            val fragment = POIsBottomSheet()
            fragment.mapsFragment = mapsFragment
            fragment.poiId = poiId
            return fragment
        }

        /**
         * The dialog's show handling (BottomSheetShowListener): sets up the sheet's behaviour.
         */
        @JvmStatic
        fun onSheetShown(sheet: POIsBottomSheet, dialog: DialogInterface) {
            with(sheet) {
                // The cast relies on onCreateDialog having returned a BottomSheetDialog.
                val dialogInt = dialog as BottomSheetDialog
                val bottomSheet = dialogInt.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                AnalyticsManager.trackFirebaseEvent(
                    Enums.FirebaseAnalyticsEvents.MORE_DETAILS,
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapActivity.value)
                )
                // If the container is not found, none of the setup below runs, including the
                // dismiss listener.
                bottomSheet?.let { sheetView ->
                    sheetView.setBackgroundResource(android.R.color.transparent)
                    // Full height together with isFitToContents = false lets the sheet expand past
                    // its content height instead of stopping at it.
                    sheetView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    poisBottomSheetBehavior = BottomSheetBehavior.from(sheetView)
                    // minimumHeight takes 440 as given, while peekHeight goes through the px
                    // extension.
                    sheetView.minimumHeight = 440
                    poisBottomSheetBehavior.peekHeight = 440.px
                    poisBottomSheetBehavior.isFitToContents = false
                    // Expanding hides the header view. Settling at the peek height shows it and
                    // closes the dialog, so dragging down from expanded dismisses the sheet.
                    poisBottomSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    toggleHeader(false)
                                }
                                // Collapsing the sheet closes it
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    toggleHeader(true)
                                    dialog.dismiss()
                                }
                                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                    toggleHeader(true)
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                    // This replaces the dialog's dismiss listener, so the fragment's own onDismiss
                    // is forwarded by hand to keep the fragment's dismissal handling.
                    dialogInt.setOnDismissListener {
                        onSheetDismissed(sheet, it)
                        sheet.onDismiss(it)
                    }
                }
            }
        }

        @JvmStatic
        fun onSheetDismissed(sheet: POIsBottomSheet, dialog: DialogInterface) {
            // Brings the header view back when the sheet goes away.
            sheet.toggleHeader(true)
        }

        @JvmStatic
        fun closeClick(sheet: POIsBottomSheet, view: View) {
            sheet.dismiss()
        }

        @JvmStatic
        fun expandClick(sheet: POIsBottomSheet, view: View) {
            // Throws if onSheetShown never set the behaviour.
            sheet.poisBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        @JvmStatic
        fun bookRideClick(pOIsDetails: POIModelDetails, sheet: POIsBottomSheet, view: View) {
            // A missing name becomes an empty string. The coordinates may be null here, but
            // fillPOIsSheetDetails wires this handler only when both are present.
            BookRideBottomSheet.newInstance(
                pOIsDetails.name ?: "",
                pOIsDetails.coordinates?.latitude,
                pOIsDetails.coordinates?.longitude
            ).show(
                sheet.requireActivity().supportFragmentManager,
                BookRideBottomSheet::class.java.simpleName
            )
        }

        @JvmStatic
        fun websiteClick(pOIsDetails: POIModelDetails, view: View) {
            // The event is tracked even when there is no website to open.
            AnalyticsManager.trackFirebaseEvent(
                Enums.FirebaseAnalyticsEvents.WEBSITE,
                Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapActivity.value)
            )
            pOIsDetails.website?.let { website ->
                GlobalFunctions.openLink(website, pOIsDetails.name ?: "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the binding must exist before onViewCreated and the network
        // callbacks use it.
        binding = FragmentPoisBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs after the dialog is shown, when the design_bottom_sheet view can be
        // found.
        dialog.setOnShowListener { onSheetShown(this, it) }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { closeClick(this, it) }
        binding.progressBar.visibility = View.VISIBLE
        // The footer stays hidden until fillPOIsSheetDetails shows it.
        binding.footerBtns.root.visibility = View.GONE
        // Plain concatenation adds no separator, so the MAPS_BASE_URL value must end with a slash.
        APIClient().client.getMapsPoiDetails(
            url = App.instance.environmentManager.getVariable(EnvironmentKeys.MAPS_BASE_URL) + "api/v1/pointOfInterests/" + poiId,
            locale = GlobalFunctions.getAPILanguage()
        ).enqueue(object : Callback<CommonResponse<POIModelDetails>> {
            override fun onResponse(
                call: Call<CommonResponse<POIModelDetails>>,
                response: Response<CommonResponse<POIModelDetails>>,
            ) {
                binding.progressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    // A successful response with no body or no payload leaves the sheet open and
                    // unfilled, with the footer still hidden.
                    response.body()?.response?.let { itBusinessDetails ->
                        poiDetails = itBusinessDetails
                        fillPOIsSheetDetails(poiDetails)
                    }
                } else {
                    // A non-2xx status closes the sheet.
                    dismiss()
                }
            }

            override fun onFailure(call: Call<CommonResponse<POIModelDetails>>, t: Throwable) {
                // The error is logged and the sheet closes.
                Timber.e(t)
                binding.progressBar.visibility = View.GONE
                dismiss()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The sheet is closed whenever the fragment pauses, for example when the maps, share or
        // website screens take over.
        dismiss()
    }

    /**
     * Each optional section is shown only when its data is present, and hidden otherwise. Handlers
     * are wired to the details passed in, and the footer and main layout become visible last.
     */
    fun fillPOIsSheetDetails(pOIsDetails: POIModelDetails) {
        binding.titleTV.text = pOIsDetails.name

        val images = pOIsDetails.bannerImages

        if (images.isNullOrEmpty()) {
            binding.bannerImagesRecyclerView.visibility = View.GONE
        } else {
            binding.bannerImagesRecyclerView.visibility = View.VISIBLE

            val adapter = PoiBannerImagesAdapter()
            adapter.addData(images)
            binding.bannerImagesRecyclerView.horizontal()
            binding.bannerImagesRecyclerView.adapter = adapter
            // A single image gets no snapping. The onFlingListener check stops a second snap
            // helper from being attached, since attachToRecyclerView throws if a fling listener is
            // already set.
            if (images.size > 1 && binding.bannerImagesRecyclerView.onFlingListener == null) {
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(binding.bannerImagesRecyclerView)
            }
        }

        // The separator above the location row is shown or hidden together with it.
        if (!pOIsDetails.address.isNullOrEmpty()) {
            binding.descriptionSeparator.visibility = View.VISIBLE
            binding.locationLayout.visibility = View.VISIBLE
            pOIsDetails.address?.let { binding.tvLocation.text = it }
        } else {
            binding.descriptionSeparator.visibility = View.GONE
            binding.locationLayout.visibility = View.GONE
        }

        if (!pOIsDetails.shortDescription.isNullOrEmpty()) {
            binding.tvDescription.visibility = View.VISIBLE
            pOIsDetails.shortDescription?.let { binding.tvDescription.text = it }
        } else {
            binding.tvDescription.visibility = View.GONE
        }

        // A ride can be booked only when both coordinates are present.
        if (pOIsDetails.coordinates?.latitude != null && pOIsDetails.coordinates?.longitude != null) {
            binding.bookRideLL.visibility = View.VISIBLE
            binding.bookRideSeparator.visibility = View.VISIBLE
            binding.bookRideTV.translate("BOOK_A_RIDE")
            binding.bookRideLL.setOnClickListener { bookRideClick(pOIsDetails, this, it) }
        } else {
            binding.bookRideLL.visibility = View.GONE
            binding.bookRideSeparator.visibility = View.GONE
        }

        if (!pOIsDetails.website.isNullOrEmpty()) {
            binding.webSiteSeparator.visibility = View.VISIBLE
            binding.websiteLL.visibility = View.VISIBLE
            binding.tvWebsite.translate("WEBSITE")
            binding.websiteLL.setOnClickListener { websiteClick(pOIsDetails, it) }
        } else {
            binding.websiteLL.visibility = View.GONE
            binding.webSiteSeparator.visibility = View.GONE
        }

        // Share is hidden when there is no website, though its listener below is still set.
        if (pOIsDetails.website.isNullOrEmpty()) {
            binding.shareBtn.visibility = View.GONE
        }
        binding.shareBtn.setOnClickListener {
            // The guard checks the field, but the values used come from the parameter.
            if (this::poiDetails.isInitialized) {
                GlobalFunctions.showShareDialog(requireActivity(), pOIsDetails.website.toString())
            }
        }
        binding.footerBtns.directionsButton.setOnClickListener {
            if (this::poiDetails.isInitialized) {
                if (pOIsDetails.coordinates?.latitude != null && pOIsDetails.coordinates?.longitude != null) {
                    val latitude = pOIsDetails.coordinates?.latitude
                    val longitude = pOIsDetails.coordinates?.longitude
                    val label = pOIsDetails.name
                    val uriBegin =
                        "http://maps.google.com/maps?q=loc:$latitude,$longitude ($label)"
                    // A lone %s format returns uriBegin unchanged.
                    val encodedQuery = String.format(Locale.ENGLISH, "%s", uriBegin)
                    val uri = Uri.parse(encodedQuery)
                    // The view intent goes to whichever installed app handles the URL.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    requireActivity().startActivity(intent)
                }
            }
        }

        // Tapping the header view expands the sheet.
        binding.view.setOnClickListener { expandClick(this, it) }

        binding.footerBtns.root.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.VISIBLE

    }

    fun toggleHeader(isVisible: Boolean) {
        // INVISIBLE keeps the view's space, so the layout does not shift when the header hides.
        binding.view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
