/*
 * Shows an event's details in a bottom-sheet dialog opened from the maps screen, built through
 * newInstance, which hands in the maps fragment and the event. onCreateDialog registers a show
 * listener that calls setupDialogSheet, which makes the sheet full height with a fixed peek and
 * ties each sheet state to the visibility of a header view. onCreateView inflates the binding, and
 * onViewCreated fills it from the event and wires buttons for tickets, directions, ride booking,
 * calendar, sharing and closing. The static functions forward to the private handlers, and onPause
 * always dismisses the sheet.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.EventDetailsLayoutBinding
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.adapters.FacilitiesExpandableAdapter
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.FacilitiesExpandableModel
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.Companion.analyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.FirebaseAnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EventDetailsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned only inside setupDialogSheet, after the dialog is shown and its design_bottom_sheet
     * frame is found. expandSheet reads it, so it must be set before the header can be tapped.
     */
    private lateinit var eventBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: EventDetailsLayoutBinding
    /**
     * Both properties must be assigned through newInstance before the view is created.
     * onViewCreated reads event, and dismissAndReturnToMaps reads mapsFragment.
     */
    lateinit var mapsFragment: MapsFragment
    lateinit var event: EventBean

    companion object {
        fun newInstance(mapsFragment: MapsFragment, event: EventBean): EventDetailsBottomSheet {
            val fragment = EventDetailsBottomSheet()
            fragment.mapsFragment = mapsFragment
            fragment.event = event
            return fragment
        }

        /**
         * The dialog's show handling (BottomSheetShowListener type 0): sets up the sheet's
         * behaviour.
         */
        @JvmStatic
        fun setupDialogSheet(sheet: EventDetailsBottomSheet, dialog: DialogInterface) {
            // with(sheet) lets the code below, including the callbacks, call toggleHeader and set
            // eventBottomSheetBehavior on this sheet instance.
            with(sheet) {
                val di = dialog as BottomSheetDialog
                // The design_bottom_sheet frame holds the dialog's content. When it is absent,
                // everything below except the analytics event is skipped.
                val bottomSheet = di.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // Logged on every show of the dialog, before the null check, so the event is
                // recorded even when no sheet frame is found.
                AnalyticsManager.trackFirebaseEvent(
                    FirebaseAnalyticsEvents.MORE_DETAILS,
                    analyticsScreens(AdobeAnalyticsScreens.MapActivity.value)
                )

                if (bottomSheet != null) {
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                    // Together with isFitToContents set to false, MATCH_PARENT lets the sheet
                    // expand to the full parent height rather than stopping at the height of its
                    // content.
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    eventBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheet.minimumHeight = 440
                    eventBottomSheetBehavior.peekHeight = 440.px
                    // With fitToContents off, the behaviour gains a half-expanded state between
                    // peek and full height, and onStateChanged handles that state.
                    eventBottomSheetBehavior.isFitToContents = false
                    eventBottomSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }

                        // The header view is shown in every handled state except expanded. Its
                        // click handler expands the sheet, so it only needs to be visible while
                        // the sheet is not already full.
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    toggleHeader(true)
                                }
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    toggleHeader(false)
                                }
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    // collapsing the sheet closes the dialog
                                    toggleHeader(true)
                                    di.dismiss()
                                }
                                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                    toggleHeader(true)
                                }
                            }
                        }
                    })
                    // Restores the header, then forwards to the fragment's own onDismiss so the
                    // DialogFragment's dismiss handling still runs.
                    di.setOnDismissListener {
                        toggleHeader(true)
                        sheet.onDismiss(it)
                    }
                }
            }
        }

        /**
         * These static forwarders take a View that they never use. They pass the call on to the
         * instance methods of the given sheet.
         */
        @JvmStatic
        fun openBookRideSheet(eventBean: EventBean, sheet: EventDetailsBottomSheet, view: View) {
            sheet.openBookRideSheet(eventBean)
        }

        @JvmStatic
        fun dismissAndReturnToMaps(sheet: EventDetailsBottomSheet, view: View) {
            sheet.dismissAndReturnToMaps()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Setup runs on every show of the dialog, once the dialog has its content view.
        dialog.setOnShowListener { setupDialogSheet(this, it) }
        return dialog
    }

    /**
     * true makes the header view visible. false sets it to GONE, which also removes it from the
     * layout.
     */
    fun toggleHeader(status: Boolean) {
        if (status)
            binding.view.visibility = View.VISIBLE
        else
            binding.view.visibility = View.GONE
    }

    private fun expandSheet(view: View) {
        eventBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onAddToCalendarClick(view: View) {
        addEventToCalendar()
    }

    /**
     * Both date strings are parsed through DateUtils, and if either one yields null no calendar
     * entry is made. The description joins the event text, the ticket link and a directions link
     * built from the coordinates, with a blank line between each. A coordinate missing inside a
     * present coordinates object falls back to 0.0; for example, latitude 24.7 with no longitude
     * gives 24.7,0.0.
     */
    private fun addEventToCalendar() {
        val startDate = DateUtils.getDateWithTimeZone(event.startDateTime)
        val endDate = DateUtils.getDateWithTimeZone(event.endDateTime)
        val geoLocation = event.coordinates?.let { latlngBean ->
            LatLng(
                latlngBean.latitude ?: 0.0,
                latlngBean.longitude ?: 0.0
            )
        }
        val googleLocationUrl = geoLocation?.let {
            "http://maps.google.com/maps?daddr=" + it.latitude + "," + it.longitude
        }
        if (startDate != null && endDate != null) {
            // These Calendar instances only turn the parsed Date values into epoch milliseconds
            // for the calendar helper.
            val beginTime = Calendar.getInstance()
            beginTime.time = startDate
            val endTime = Calendar.getInstance()
            endTime.time = endDate
            GlobalFunctions.addEventToCalendar(
                requireContext(),
                event.name,
                event.description + "\n\n" + event.ticketLink + "\n\n" + googleLocationUrl,
                event.city?.name,
                beginTime.timeInMillis,
                endTime.timeInMillis
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which fillEventSheetDetails needs.
        fillEventSheetDetails(event)
    }

    private fun fillEventSheetDetails(eventBean: EventBean) {
        // Scrolls back to the top before the content is replaced.
        binding.scrollView.scrollTo(0, 0)
        binding.tvTitle.text = eventBean.name

        // The image holder is shown only when a non-empty small image URL exists.
        if (eventBean.eventImage?.small.isNullOrEmpty()) {
            binding.imageHolder.visibility = View.GONE
        } else {
            binding.eventImageView.setFileStackImage(eventBean.eventImage?.small)
            binding.imageHolder.visibility = View.VISIBLE
        }

        binding.aboutTxt.text = eventBean.description
        // Only an explicit true counts as free. Both null and false give the paid text and the
        // buy-tickets label.
        binding.isFreeTxt.text =
            getString(if (eventBean.isFreeEvent == true) R.string.FREE_EVENT else R.string.PAID_EVENT)
        binding.footerBtns.openURLButton.translate(
            if (eventBean.isFreeEvent == true) "EVENTS_GET_TICKETS" else "EVENTS_BUY_TICKETS"
        )
        binding.addToCalendarButton.translate("ADD_TO_CALENDAR")
        binding.addToCalendarButton.setOnClickListener {
            onAddToCalendarClick(it)
        }

        if (eventBean.category?.name.isNullOrEmpty()) {
            binding.categoryLayout.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            binding.tvCategory.text = eventBean.category?.name ?: ""
        }

        if (eventBean.audienceText.isNullOrEmpty()) {
            binding.audienceLayout.visibility = View.GONE
        } else {
            binding.audienceLayout.visibility = View.VISIBLE
            binding.tvAudience.text = eventBean.audienceText
        }
        binding.footerBtns.root.visibility = View.VISIBLE

        binding.footerBtns.openURLButton.setOnClickListener { openTicketLink(eventBean) }
        binding.footerBtns.directionsButton.setOnClickListener { openDirections(eventBean) }

        // The ride-booking row is offered only when both latitude and longitude are present.
        if (eventBean.coordinates?.latitude == null || eventBean.coordinates?.longitude == null) {
            binding.bookRideLL.visibility = View.GONE
            binding.bookRideSeparator.visibility = View.GONE
        } else {
            binding.bookRideLL.visibility = View.VISIBLE
            binding.bookRideSeparator.visibility = View.VISIBLE

            binding.bookRideTV.translate("BOOK_A_RIDE")
            binding.bookRideLL.setOnClickListener { openBookRideSheet(eventBean) }
        }

        binding.closeBtn.setOnClickListener { dismissAndReturnToMaps() }

        binding.detailsView.tvValue.text =
            DateUtils.getFormattedDateWithRiyadhTimeZone(eventBean.startDateTime)
        binding.detailsView.tvToValue.text =
            DateUtils.getFormattedDateWithRiyadhTimeZone(eventBean.endDateTime)
        binding.detailsView.tvTimevalue.text =
            DateUtils.getFormattedTimeWithRiyadhTimeZone(eventBean.startDateTime)
        binding.detailsView.tvToTimeValue.text =
            DateUtils.getFormattedTimeWithRiyadhTimeZone(eventBean.endDateTime)

        // Share is hidden here only when there is no ticket link. It is never set back to visible,
        // so otherwise it keeps whatever visibility the layout gives it.
        if (eventBean.ticketLink.isNullOrEmpty())
            binding.shareBtn.visibility = View.GONE

        binding.shareBtn.setOnClickListener { shareTicketLink(eventBean) }
        // Four groups (parking, entrances, bus stops and taxis, general links) each wrap the same
        // facilities list with their own title and icon. Each group is added only when the list is
        // non-empty and its first item has a label, so either all four groups appear or none do.
        val list: ArrayList<FacilitiesExpandableModel> = ArrayList()
        if (!eventBean.facilities.isNullOrEmpty()) {
            val model = FacilitiesExpandableModel(
                requireContext().resources.getString(R.string.PARKINGS),
                R.drawable.facilities_parking,
                eventBean.facilities
            )
            if (!eventBean.facilities!![0].label.isNullOrEmpty())
                list.add(model)
        }

        if (!eventBean.facilities.isNullOrEmpty()) {
            val model = FacilitiesExpandableModel(
                requireContext().resources.getString(R.string.ENTRANCES),
                R.drawable.facilities_entance,
                eventBean.facilities
            )
            if (!eventBean.facilities!![0].label.isNullOrEmpty())
                list.add(model)
        }
        if (!eventBean.facilities.isNullOrEmpty()) {
            val model = FacilitiesExpandableModel(
                requireContext().resources.getString(R.string.BUS_STOPS_AND_TAXIS),
                R.drawable.facilities_bus,
                eventBean.facilities
            )
            if (!eventBean.facilities!![0].label.isNullOrEmpty())
                list.add(model)
        }
        if (!eventBean.facilities.isNullOrEmpty()) {
            val model = FacilitiesExpandableModel(
                requireContext().resources.getString(R.string.GENERAL_LINKS),
                R.drawable.external_link_icon,
                eventBean.facilities
            )
            if (!eventBean.facilities!![0].label.isNullOrEmpty())
                list.add(model)
        }

        // The facilities section is shown as a vertical list when at least one group was added,
        // and hidden otherwise.
        if (list.isNotEmpty()) {
            binding.facilitiesView.root.visibility = View.VISIBLE
            binding.facilitiesView.facilitiesExpandable.vertical()
            binding.facilitiesView.facilitiesExpandable.adapter =
                FacilitiesExpandableAdapter(list, requireContext())
        } else {
            binding.facilitiesView.root.visibility = View.GONE
        }


        // Tapping the header expands the sheet to full height, and onStateChanged then hides the
        // header.
        binding.view.setOnClickListener { expandSheet(it) }
    }

    private fun openTicketLink(eventBean: EventBean) {
        AnalyticsManager.trackFirebaseEvent(
            FirebaseAnalyticsEvents.BUY_TICKETS,
            analyticsScreens(AdobeAnalyticsScreens.MapActivity.value)
        )

        // A missing event name is passed on as an empty string.
        GlobalFunctions.openLink(eventBean.ticketLink, eventBean.name ?: "")
    }

    private fun openDirections(eventBean: EventBean) {
        // Does nothing when the event has no coordinates.
        eventBean.coordinates?.let { GlobalFunctions.openDirections(requireContext(), it) }
    }

    private fun openBookRideSheet(eventBean: EventBean) {
        // Shows a separate ride-booking sheet on the activity's fragment manager rather than as a
        // child of this fragment. The coordinates are passed through as nullable values.
        BookRideBottomSheet.newInstance(
            eventBean.name ?: "", eventBean.coordinates?.latitude,
            eventBean.coordinates?.longitude
        ).show(requireActivity().supportFragmentManager, "BookRideBottomSheet")
    }

    /**
     * Dismisses this sheet first, then asks the maps fragment to switch to the bottom sheet that
     * findLastBottomSheet returns.
     */
    private fun dismissAndReturnToMaps() {
        this.dismiss()
        mapsFragment.switchBottomSheet(mapsFragment.findLastBottomSheet())
    }

    private fun shareTicketLink(eventBean: EventBean) {
        val activity = requireActivity()
        GlobalFunctions.showShareDialog(activity, eventBean.ticketLink ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the only place binding is assigned. Every other method reads it only after this
        // point.
        binding = EventDetailsLayoutBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Any pause, such as leaving the screen, closes the sheet. That dismissal also runs the
     * dismiss listener set in setupDialogSheet.
     */
    override fun onPause() {
        super.onPause()
        this.dismiss()
    }

}
