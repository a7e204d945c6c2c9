/*
 * Builds a screen with one button that adds an event to the phone's calendar. newInstance copies
 * the event's fields into the arguments bundle as raw strings. When the button is clicked,
 * addEventToCalendar reads those strings back and parses them through DateUtils. It then merges
 * each date with the hour and minute of its matching time and hands the resulting millisecond
 * bounds to GlobalFunctions.addEventToCalendar. The binding only exists between onCreateView and
 * onDestroyView, so init runs from onViewCreated.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import sa.gov.lanlelin.sauditourism.databinding.FragmentSaudiCalendarDetailsAddEventBinding
import sa.gov.lanlelin.sauditourism.extensions.isHTML
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * Fragment used to add the event to the phone calendar.
 */
@AndroidEntryPoint(Fragment::class)
class SaudiCalendarAddEventFragment : Hilt_SaudiCalendarAddEventFragment() {

    private var _binding: FragmentSaudiCalendarDetailsAddEventBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(event: Events): SaudiCalendarAddEventFragment =
            SaudiCalendarAddEventFragment().apply {
                // These keys must match the ones read in addEventToCalendar, and parsing is put
                // off until the button is clicked.
                arguments = Bundle().apply {
                    putString("START_TIME", event.startTime)
                    putString("END_TIME", event.endTime)
                    putString("FROM_DATE", event.startDate)
                    putString("TO_DATE", event.endDate)
                    putString("EVENT_TITLE", event.title)
                    putString("EVENT_DESCRIPTION", event.description)
                    putString("SHARE_LINK", event.eventLink)
                    putString("CITY_NAME", event.city)
                    putString("LAT_LNG", event.latlng)
                }
            }
    }

    private fun init() = binding.run {
        addToCalendarButton.translate("ADD_TO_CALENDAR")

        addToCalendarButton.setOnClickListener {
            addEventToCalendar()
        }
    }

    /**
     * Adds the event to the phone's calendar
     */
    private fun addEventToCalendar() {
        val fromDate: Date? = requireArguments().getString("FROM_DATE")?.let {
            DateUtils.getDateFromString(it)
        }

        val toDate: Date? = requireArguments().getString("TO_DATE")?.let{
            DateUtils.getDateFromString(it)
        }

        val startTime: Date? = DateUtils.getTimeWithTimeZone(requireArguments().getString("START_TIME"))
        val endTime: Date? = DateUtils.getTimeWithTimeZone(requireArguments().getString("END_TIME"))

        // The event's LAT_LNG value is used as the destination of a maps link, which is appended
        // to the calendar description.
        val mapURL = "http://maps.google.com/maps?daddr=${requireArguments().getString("LAT_LNG")}"

        var description = requireArguments().getString("EVENT_DESCRIPTION")
        val shareLink = requireArguments().getString("SHARE_LINK")
        val cityName = requireArguments().getString("CITY_NAME")

        // HTML descriptions are flattened to plain text so markup tags do not show in the calendar
        // entry.
        if(description?.isHTML() == true){
            description = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }

        // If any of the four values is missing or fails to parse, the click does nothing.
        if(fromDate != null && toDate != null && startTime != null && endTime != null){
            val calMinDate = Calendar.getInstance()
            calMinDate.time = fromDate
            val calStartTime = Calendar.getInstance()
            calStartTime.time = startTime
            // The start hour and minute overwrite those of the start date, so FROM_DATE 10 March
            // with START_TIME 18:30 gives 10 March 18:30; seconds and milliseconds still come from
            // fromDate.
            calMinDate[Calendar.HOUR_OF_DAY] = calStartTime[Calendar.HOUR_OF_DAY]
            calMinDate[Calendar.MINUTE] = calStartTime[Calendar.MINUTE]
            val calMaxDate = Calendar.getInstance()
            calMaxDate.time = toDate
            val calEndTime = Calendar.getInstance()
            calEndTime.time = endTime
            // The end is built the same way, joining TO_DATE with the hour and minute of END_TIME.
            calMaxDate[Calendar.HOUR_OF_DAY] = calEndTime[Calendar.HOUR_OF_DAY]
            calMaxDate[Calendar.MINUTE] = calEndTime[Calendar.MINUTE]

            // The description holds the text, the share link and the map URL, with a blank line
            // between each.
            GlobalFunctions.addEventToCalendar(requireContext(), requireArguments().getString("EVENT_TITLE"), "$description\n\n$shareLink\n\n$mapURL",
                cityName, calMinDate.timeInMillis, calMaxDate.timeInMillis)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root to the container.
        _binding = FragmentSaudiCalendarDetailsAddEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }




}
