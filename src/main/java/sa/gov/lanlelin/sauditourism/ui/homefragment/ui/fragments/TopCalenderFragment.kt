/*
 * Shows a home-screen section with a horizontal list of calendar events loaded from the API_URL
 * passed in the arguments. After the view is created, a Target request fills targetCalendarList,
 * and init then starts a window-posture collector, builds the header, registers the favourites
 * receiver and observes the view model. The view model's loading flag hides or shows the whole
 * section, and its result LiveData switches between the error card and the list. On success, the
 * list items are re-sorted against the Target events before being added to a new adapter.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.adobe.marketing.mobile.TargetParameters
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetTopCalendarBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopCalenderBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopCalendarFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import app.logging.Logger
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TopCalenderFragment : Hilt_TopCalenderFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is used between
     * those two calls.
     */
    private var _binding: FragmentTopCalenderBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts false and is updated by the window-layout collector in init. It is read only when a
     * successful result builds the adapter.
     */
    var isFlat = false
    private val topCalendarFragmentViewModel: TopCalendarFragmentViewModel by viewModels()
    private val mainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Filled asynchronously by the Target callback. If the API result arrives first, the sort
     * receives whatever the list holds at that moment, possibly still empty.
     */
    var targetCalendarList = ArrayList<Events>()
    private fun getTargetResp() {
        // When Target is unavailable, targetCalendarList stays empty.
        if (TargetManager.isTargetAvailable()){
            val params = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()
            TargetManager.fetchTargetResponse(TargetMbox.CALENDAR.mboxName, params) { content ->
                if (content != null) {
                    val rsp = TargetTopCalendarBean(TargetConverters.getTopCalendarFromJson(content))
                    targetCalendarList = rsp.data!!
                }
            }
        }
    }
    private fun init(){
        // Collects on the fragment's lifecycleScope, so the collector lives as long as the
        // fragment, not just the view. The initial empty WindowLayoutInfo gives collect a value
        // straight away.
        lifecycleScope.launch(Dispatchers.Main) {
            WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(layoutInfo)
                }
        }
        // Registers the result observer and then fires the first request. Because the observer
        // exists before the request is sent, the LOADING state is seen.
        updateUI()
        // Registered on every view creation and paired with the removal in onDestroyView.
        NotificationCenter.addObserver(
            requireContext(),
            "FestivalsEvents",
            UpdateFavoritesHandler
        )

        // This loading flag controls the header and the list together, separately from the status
        // handling in updateUI.
        topCalendarFragmentViewModel.getIsLoading().observe(viewLifecycleOwner){
            if (it){
                binding.headerLayout.root.visibility = View.GONE
                binding.topCalenderRecyclerView.visibility = View.GONE
            } else {
                binding.headerLayout.root.visibility = View.VISIBLE
                binding.topCalenderRecyclerView.visibility = View.VISIBLE
            }
        }
    }
    companion object {
        /** The error card's retry (also MultiTargetClickListener, id 20). */
        @JvmStatic
        fun onErrorRetryClick(binding: FragmentTopCalenderBinding, fragment: TopCalenderFragment, it: View) {
            // Shows the spinner on the error card right away, before the view model reports a new
            // status.
            binding.errorCard.setLoading(true)
            // Retries with the URL alone, without the 0 and 5 arguments used for the first load.
            // If there is no API_URL, only the spinner is shown.
            fragment.requireArguments().getString("API_URL")?.let { url ->
                fragment.topCalendarFragmentViewModel.getTopCalender(url)
            }
        }

        @JvmStatic
        fun newInstance(section: Section): TopCalenderFragment {
            val fragment = TopCalenderFragment()
            val args = Bundle()
            args.putString("FRAGMENT_TITLE", section.sectionTitle)
            // API_URL is stored only when it is non-empty. Without it, updateUI sends no request
            // and the "view all" link does nothing.
            section.apiUrl.let {
                if (!it.isNullOrEmpty()){
                    args.putString("API_URL", section.apiUrl)
                }
            }
            fragment.arguments = args
            return fragment
        }

        /** The header's "view all" (also SwitchingObjectClickListener, id 1). */
        @JvmStatic
        fun onViewAllClick(fragment: TopCalenderFragment, it: View?) {
            // Forwards the same URL and title to the view-all calendar destination.
            fragment.requireArguments().getString("API_URL")?.let { url ->
                fragment.mainActivityViewModel.navigateTo(
                    R.id.nav_view_all_calender,
                    hashMapOf(
                        "API_URL" to url,
                        "FRAGMENT_TITLE" to fragment.requireArguments().getString("FRAGMENT_TITLE").toString()
                    )
                )
            }
        }
    }
    fun handleError(){
        with(binding) {
            errorCard.apply {
                errorTitle.translate("ERROR_MESSAGE")
                errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
                // Replaces the card's click listener each time an error is handled, so only the
                // latest retry handler runs.
                attachOnClickListener {
                    onErrorRetryClick(this@with, this@TopCalenderFragment, it)
                }
            }
        }
    }
    /**
     * Rebuilt on every successful result. The favourites receiver refreshes whichever instance is
     * current.
     */
    var topCalenderAdapter:TopCalenderAdapter?=null

    private fun updateUI() {
        lifecycleScope.launch {
            binding.apply {
                headerLayout.apply {
                    sectionTitleText.text =
                        requireArguments().getString("FRAGMENT_TITLE", LanguageManager.getLanguageKey("CALENDAR"))

                    viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base, null))
                    viewAllText.translate("VIEW_ALL")
                    llViewAll.setOnClickListener {
                        onViewAllClick(this@TopCalenderFragment, it)
                    }
                }

                topCalenderRecyclerView.apply {
                    horizontal()

                }
                topCalendarFragmentViewModel.getTopCalenderLiveData().observe(viewLifecycleOwner) {
                    when (it.status) {
                        ApiResult.Status.LOADING -> {
                            errorCard.setLoading(true)
                            errorCard.visibility = View.VISIBLE
                            topCalenderRecyclerView.visibility = View.GONE

                        }
                        ApiResult.Status.ERROR -> {
                            // Keeps the last error text on the application object.
                            App.instance.currentErrorMessage = it.error?.message.toString()
                            errorCard.setLoading(false)
                            errorCard.visibility = View.VISIBLE
                            topCalenderRecyclerView.visibility = View.GONE
                            handleError()
                        }
                        ApiResult.Status.SUCCESS -> {
                            // Item width comes from the screen width. For a 1080 px screen, it is
                            // 1080 / 2.5 = 432 px when isFlat is true and 1080 / 1.5 = 720 px
                            // otherwise, so flat devices show more items at once.
                            topCalenderAdapter =
                                TopCalenderAdapter(
                                    if (isFlat) (GlobalFunctions.getScreenWidth(
                                        requireActivity()
                                    ) / 2.5).toInt()
                                    else (GlobalFunctions.getScreenWidth(
                                        requireActivity()
                                    ) / 1.5).toInt()
                            )
                            topCalenderRecyclerView.adapter = topCalenderAdapter
                            //mock response loader
                            errorCard.setLoading(true)
                            errorCard.visibility = View.VISIBLE
                            topCalenderRecyclerView.visibility = View.GONE
                            it.data?.let { response ->
                                lifecycleScope.launch {
                                    delay(1500)
                                    errorCard.setLoading(false)
                                    errorCard.visibility = View.GONE
                                    topCalenderRecyclerView.visibility = View.VISIBLE
                                    // Merges the API events with the Target list before they reach
                                    // the adapter.
                                    val updateRsp = TargetManager.sortTopCalendarEventsByTarget(response, targetCalendarList)
                                    topCalenderAdapter?.addData(updateRsp)
                                }
                            }

                        }
                    }
                }
            }
        }
        requireArguments().getString("API_URL")?.let {
            // Requests the first load with the arguments 0 and 5.
            topCalendarFragmentViewModel.getTopCalender(it, 0, 5)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTopCalenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the views. Any later binding access throws until
        // onCreateView runs again.
        _binding = null
        NotificationCenter.removeObserver(requireContext(), UpdateFavoritesHandler)
    }

    /**
     * Receives "FestivalsEvents" broadcasts and redraws every adapter row so changed favourite
     * state is shown.
     */
    private val UpdateFavoritesHandler = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("", intent)
            topCalenderAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the Target request before init so that its response has a chance to arrive before
        // the API result is sorted.
        getTargetResp()
        init()
    }
}
