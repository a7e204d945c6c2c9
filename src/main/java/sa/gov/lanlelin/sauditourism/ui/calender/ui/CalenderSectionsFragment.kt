/*
 * Shows one section of the calendar screen as a horizontal list, choosing its section by the
 * position passed in its arguments. It reads the section list from an activity-scoped view model.
 * Depending on each load state, it shows either an error or loading card, or the title, the list
 * and a "view all" link. A targeting response, fetched before the observer starts, supplies a list
 * used to reorder the section's events. A broadcast observer, registered per view and removed in
 * onDestroyView, redraws the list when another section reports a favourites change.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.adobe.marketing.mobile.TargetParameters

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CalenderSectionsAdapter
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetCalendarBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentCalenderSectionsBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.calender.viewmodel.CalenderViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import androidx.fragment.app.Fragment

/**
 * Argument key for this section's index, also read as an extra from incoming favourites
 * broadcasts.
 */
private const val ARG_PARAM1 = "POSITION"
/**
 * Argument key for the flat flag, which picks narrower list items.
 */
private const val ARG_PARAM2 = "IS_FLAT"

@AndroidEntryPoint(Fragment::class)
class CalenderSectionsFragment : Hilt_CalenderSectionsFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentCalenderSectionsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in updateUI; favUpdated checks isInitialized before touching it.
     */
    lateinit var calenderSectionsAdapter: CalenderSectionsAdapter
    /**
     * Scoped to the activity, so every section fragment shares this instance and its navigation.
     */
    internal val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Also activity-scoped: one calendar load feeds all section fragments, each picking its entry
     * by position.
     */
    private val calenderViewModel: CalenderViewModel by lazy {
        requireActivity().obtainViewModel(CalenderViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Starts empty and is replaced when the targeting callback delivers; events are sorted against
     * whatever it holds when the success branch runs.
     */
    internal var targetCalendarList = ArrayList<CalendarBean.Section.Data>()

    companion object {
        @JvmStatic
        fun newInstance(position: Int, isFlat: Boolean) =
            CalenderSectionsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, position)
                    putBoolean(ARG_PARAM2, isFlat)
                }
            }
    }

    /**
     * Does nothing when targeting is unavailable; a null response leaves targetCalendarList
     * unchanged.
     */
    private fun getTargetResp() {
        val targetManager = TargetManager
        if (targetManager.isTargetAvailable()) {
            val targetParameters = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams()).build()
            targetManager.fetchTargetResponse(
                TargetMbox.CALENDAR.mboxName, targetParameters
            ) {
                it?.let {
                    targetCalendarList = TargetCalendarBean(
                        TargetConverters.getCalendarFromJson(it)
                    ).data!!
                }
            }
        }
    }

    /**
     * Sets the error texts and makes the card a retry button. Retrying reloads all sections
     * through the shared view model, so every section fragment observing it moves through LOADING
     * again.
     */
    internal fun handleError() {
        val binding = this.binding
        binding.errorCard.errorTitle.translate("ERROR_MESSAGE")
        binding.errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
        // Retry loading the sections when the error card is tapped
        binding.errorCard.attachOnClickListener {
            binding.errorCard.setLoading(true)
            // Re-requests every section, not just this one.
            calenderViewModel.getCalenderSections()
        }
    }

    /**
     * updateUI runs first so the adapter exists before broadcasts can arrive.
     */
    private fun init() {
        updateUI()
        NotificationCenter.addObserver(requireContext(), "FestivalsEvents", favUpdated)
    }

    private val favUpdated = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 when the broadcast carries no position.
            val callingID = intent.getIntExtra("POSITION", -1)
            val myID = requireArguments().getInt(ARG_PARAM1)
            // A broadcast tagged with this fragment's own position is ignored; any other position
            // redraws all rows.
            if (myID == callingID) return
            if (::calenderSectionsAdapter.isInitialized) calenderSectionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the adapter, configures the list and the "view all" link, then drives the views from
     * the shared live data.
     */
    private fun updateUI() {
        val position = requireArguments().getInt(ARG_PARAM1, 0)
        val screenWidth = GlobalFunctions.getScreenWidth(requireActivity()).toDouble()

        // For a 1080 px wide screen, flat sections get 432 px items and others 720 px.
        val adapterItemWidth = if (requireArguments().getBoolean(ARG_PARAM2, false)) {
            (screenWidth / 2.5).toInt()
        } else
            (screenWidth / 1.5).toInt()
        calenderSectionsAdapter = CalenderSectionsAdapter(adapterItemWidth, position)
        val binding = this.binding
        binding.calenderRecyclerView.horizontal()
        binding.calenderRecyclerView.adapter = calenderSectionsAdapter
        binding.viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base, null))
        binding.viewAllText.translate("VIEW_ALL")
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        calenderViewModel.calenderLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ApiResult.Status.LOADING -> {
                    binding.errorCard.setLoading(true)
                    binding.errorCard.visibility = View.VISIBLE
                    binding.viewAllText.visibility = View.GONE
                    binding.nextArrow.visibility = View.GONE
                    binding.calenderRecyclerView.visibility = View.GONE
                }
                ApiResult.Status.ERROR -> {
                    // Stores the error text app-wide; a missing message becomes the string "null".
                    App.instance.setCurrentErrorMessage(resource.error?.message.toString())
                    binding.errorCard.setLoading(false)
                    binding.viewAllText.visibility = View.GONE
                    binding.nextArrow.visibility = View.GONE
                    binding.calenderRecyclerView.visibility = View.GONE
                    binding.errorCard.visibility = View.VISIBLE
                    handleError()
                }
                ApiResult.Status.SUCCESS -> {
                    resource.data?.let { sections ->
                        lifecycleScope.launch {
                            // Position 3 needs at least four sections; otherwise the card stays in
                            // its loading state and the list stays hidden.
                            if (sections.size < position + 1) return@launch
                            // Waits 1.5 s before filling in, so the list is shown only after this
                            // delay; targetCalendarList is read after the wait.
                            delay(1500)
                            // The errorCard is not hidden here; only the title, link, arrow and
                            // list are made visible.
                            binding.sectionTitleText.text = sections[position].name
                            binding.sectionSubTitleText.text = sections[position].subtitle
                            binding.nextArrow.visibility = View.VISIBLE
                            binding.viewAllText.visibility = View.VISIBLE
                            binding.calenderRecyclerView.visibility = View.VISIBLE
                            val filter = sections[position].filter
                            // Parses the section's raw data into events before sorting them by the
                            // target list.
                            var data = Converters.getCalenderSectionFromJson(sections[position].data)
                            val finalData = data
                            finalData.size
                            // With an empty target list, the events are passed through the same
                            // sort call.
                            data = TargetManager.sortCalendarEventsByTarget(
                                data, targetCalendarList
                            )
                            // filter is passed alongside the sorted events.
                            calenderSectionsAdapter.addData(data, filter)
                        }

                        // Attached straight away, not after the delay, so "view all" works while
                        // the list is still waiting.
                        binding.llViewAll.setOnClickListener {
                            // Uses the current app language as the locale query parameter.
                            val url = "/events?locale=${App.preferenceManager.language}"
                            mainActivityViewModel.navigateTo(
                                R.id.nav_view_all_calender,
                                mapOf(
                                    "API_URL" to url,
                                    "CALENDER_FILTER" to sections[position].filter,
                                    "CALENDER_FILTER_PATH" to sections[position].filterPath.removeRange(
                                        0,
                                        10
                                    )
                                )
                            )
                        }
                    } ?: run {
                        // A success without data hides the whole section, including the error
                        // card, while handleError still sets its texts.
                        binding.errorCard.setLoading(false)
                        binding.errorCard.visibility = View.GONE
                        binding.viewAllText.visibility = View.GONE
                        binding.nextArrow.visibility = View.GONE
                        binding.calenderRecyclerView.visibility = View.GONE
                        handleError()
                    }
                }
            }

        }
    }

    /**
     * The binding created here lives until onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCalenderSectionsBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Unregisters the receiver added in init, since it is registered again each time the view is
     * created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        NotificationCenter.removeObserver(requireContext(), favUpdated)
    }

    /**
     * The targeting fetch starts before the observer so its result may be ready when sections
     * arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTargetResp()
        init()
    }
}
