/*
 * Fills an event's date, time, audience and season rows from string arguments that newInstance
 * copies out of an Events object. After the view exists, onViewCreated calls init. init translates
 * the labels and then decides, argument by argument, whether to format a value into its row or
 * hide the row. Both the time row and the end-date row are hidden or changed from the same
 * arguments, so the keys written in newInstance must match the keys read in init.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.databinding.FragmentSaudiCalendarDetailsTasBinding
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SaudiCalendarTASFragment : Hilt_SaudiCalendarTASFragment() {

    private var _binding: FragmentSaudiCalendarDetailsTasBinding? = null


    /**
     * Non-null access to the binding. It throws between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!
    private fun init() {

        binding.customTextView.translate("SHOW_SAUDI_DATE_TIME_TEXT")
        binding.fromTextView.translate("EVENT_START_DATE")
        binding.toTextView.translate("EVENT_END_DATE")
        binding.startTimeTextView.translate("EVENT_TIME_STARTING")
        binding.endTimeTextView.translate("EVENT_TIME_ENDING")
        binding.audienceTextView.translate("EVENT_AUDIENCE")
        binding.seasonTextView.translate("EVENT_SEASON")
        // The time row needs both times. If either one is missing or empty, the whole time row and
        // its divider are hidden.
        if (requireArguments().getString("START_TIME").isNullOrEmpty()
            || requireArguments().getString("END_TIME").isNullOrEmpty()
        ) {
            binding.timeLayout.visibility = View.GONE
            binding.timeView.visibility = View.GONE
        }
        else{
            // Each time is formatted to AM/PM by DateUtils, and its digits then go through
            // convertArabic.
            binding.startTime.text =
                    DateUtils.formatTimeToAMPM(requireArguments().getString("START_TIME")).convertArabic()
            binding.endTime.text = DateUtils.formatTimeToAMPM(requireArguments().getString("END_TIME")).convertArabic()
            }




        binding.fromDate.text =
            DateUtils.getFormattedDate(requireArguments().getString("FROM_DATE").toString())

        binding.toDate.text =
            DateUtils.getFormattedDate(requireArguments().getString("TO_DATE").toString())

        // Single-day event: when the end date is empty or equal to the start date, the end-date
        // row is hidden and the start label is re-translated with the "DATE" key. For example,
        // start S and end S show one row labeled with "DATE".
        if (requireArguments().getString("TO_DATE").toString().isEmpty()
            || requireArguments().getString("FROM_DATE")
                .toString() == requireArguments().getString("TO_DATE").toString()
        ) {
            binding.endDateLayout.visibility = View.GONE
            binding.fromTextView.translate("DATE")

        }
        val audiences = requireArguments().getString("AUDIENCES")

        // A null audiences argument skips this block, so the rows keep the visibility set in the
        // layout. An empty string hides them.
        audiences?.let { aud ->
            if (aud.isEmpty()) {
                binding.audienceLayout.visibility = View.GONE
                binding.audienceView.visibility = View.GONE
            } else {
                // List brackets are stripped from the text, for example "[Families, Kids]" becomes
                // "Families, Kids".
                binding.audiencesText.text = aud.replace("[", "").replace("]", "")
                binding.audienceLayout.visibility = View.VISIBLE
                binding.audienceView.visibility = View.VISIBLE
            }
        }


        val seasons = requireArguments().getString("SEASONS")

        // Seasons follow the same null and empty rules as audiences, but the text is shown
        // unchanged.
        seasons?.let {s->
            if (s.isEmpty()) {
                binding.seasonLayout.visibility = View.GONE
                binding.seasonView.visibility = View.GONE
            } else {
                binding.seasonsText.text = s
                binding.seasonLayout.visibility = View.VISIBLE
                binding.seasonView.visibility = View.VISIBLE
            }
        }





    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSaudiCalendarDetailsTasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here because it needs both the inflated binding and the arguments.
        init()

    }

    companion object {
        @JvmStatic
        fun newInstance(event: Events): SaudiCalendarTASFragment {
            return SaudiCalendarTASFragment().apply {
                arguments = Bundle().apply {
                    putString("START_TIME", event.startTime)
                    putString("END_TIME", event.endTime)
                    putString("FROM_DATE", event.startDate)
                    putString("TO_DATE", event.endDate)
                    putString("AUDIENCES", event.audiences)
                    putString("SEASONS", event.season)
                }
            }
        }
    }
}
