/*
 * Shows a horizontal strip of trending attractions inside a larger screen. onViewCreated first
 * starts a Target request that may fill targetAttractionList, then init watches the window's fold
 * posture and runs updateUI. updateUI sets the header, sizes cards by posture, observes the shared
 * top-attractions LiveData and requests the data from the API_URL argument. A successful result is
 * re-ordered against the Target list, capped at five and shown after a 1.5 s delay. An empty
 * result removes this fragment, and an error shows the error card with a retry.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import com.adobe.marketing.mobile.TargetParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.TopAttractionsAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetTopAttractionsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopAttractionsBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.replaceTargetIDs
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

/**
 * a fragment to hold the current top trending attractions in a horizontal list
 */
@AndroidEntryPoint(Fragment::class)
class TopAttractionsFragment : Hilt_TopAttractionsFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep a destroyed view tree alive while it
     * stays on the back stack.
     */
    private var _binding: FragmentTopAttractionsBinding? = null

    /**
     * This property is only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Written by both the collector in init and the one-shot read in updateUI; only the value read
     * before the adapter is built affects card width.
     */
    private var isFlat = false

    /**
     * Both view models come from the host activity lazily, so the first access needs the fragment
     * to be attached.
     */
    private val seeAndDoViewModel by lazy { requireActivity().obtainViewModel(SeeAndDoViewModel::class.java,defaultViewModelProviderFactory) }
    private val mainActivityViewModel by lazy {requireActivity().obtainViewModel(MainActivityViewModel::class.java,defaultViewModelProviderFactory)}

    /**
     * Replaced as a whole by the Target callback; the delayed success block sorts with whatever
     * this holds when it runs, which is an empty list if the callback has not arrived yet.
     */
    private var targetAttractionList = ArrayList<AttractionModel>()

    /**
     * Does nothing when Target is unavailable or the callback gets null, leaving the list empty so
     * the API order is kept.
     */
    private fun getTargetResp() {

        if (TargetManager.isTargetAvailable()) {

            val targetParams = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()

            TargetManager.fetchTargetResponse(
                TargetMbox.ATTRACTION_TRENDING.mboxName,
                targetParams
            ) {
                if (it != null) {
                    val response = TargetConverters.getTopAttractionsTrendingFromJson(deals = it)
                    val targetBean = TargetTopAttractionsBean(response)
                    targetBean.let {
                        // Assumes the parsed bean carries data.
                        targetAttractionList = it.data!!
                    }
                }
            }
        }


    }

    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            title: String,
            attractionTypes: String?
        ): TopAttractionsFragment {
            // The argument keys written here are the ones updateUI and handleError read back; a
            // null attractionTypes makes view-all send an empty list.
            val frag = TopAttractionsFragment()
            val args = Bundle()
            args.putString("API_URL", url)
            args.putString("FRAGMENT_TITLE", title)
            args.putString("attractionTypes", attractionTypes)
            frag.arguments = args

            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopAttractionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun init() {
        // The collector lives in lifecycleScope, not the view's scope, and starts eagerly with an
        // empty WindowLayoutInfo as its first value.
        lifecycleScope.launch(Dispatchers.Main) {
            val flow = WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
            flow.collect {
                isFlat = DeviceStateUtil().getIsFlat(it)
            }
        }
        // Runs at once rather than waiting for the collector; updateUI reads the posture itself.
        updateUI()
    }

    private fun updateUI() {
        // Launched so that first() below can suspend until the tracker emits.
        lifecycleScope.launch {
            binding.apply {
                val argTitle: String? = requireArguments().getString("FRAGMENT_TITLE")
                // A null or empty title falls back to the translated "ATTRACTIONS". The default in
                // the else branch's getString is used only when the key is absent, so a non-empty
                // title always wins.
                if (argTitle.isNullOrEmpty()) {
                    headerLayout.sectionTitleText.translate("ATTRACTIONS")
                } else
                    headerLayout.sectionTitleText.text =
                        requireArguments().getString(
                            "FRAGMENT_TITLE",
                            LanguageManager.getLanguageKey("ATTRACTIONS")
                        )
                headerLayout.viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base, null))
                headerLayout.viewAllText.translate("VIEW_ALL")
                // Stays an empty list when no attractionTypes argument was given.
                var attractionTypes: Any? = ArrayList<Any>()

                val attractionListString: String? =
                    requireArguments().getString("attractionTypes")
                if (attractionListString != null) {
                    attractionTypes = Converters.getAttractionsTypesObjectFromJson(
                        attractionListString
                    )
                }
                headerLayout.llViewAll.setOnClickListener {
                    AnalyticsManager.trackScreen(
                        Enums.analyticsScreens(
                            Enums.AdobeAnalyticsScreens.SeeDoAllAttractions.value
                        )
                    )
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_all_attractions,
                        hashMapOf(
                            "TAG" to 0,
                            "ATTRACTION_LIST" to attractionTypes
                        )
                    )

                }

                // Suspends until the first layout info arrives, so observer registration and the
                // fetch below both wait for it.
                isFlat = DeviceStateUtil().getIsFlat(
                    WindowInfoTracker.getOrCreate(requireContext())
                        .windowLayoutInfo(requireActivity()).first()
                )
                // For a 1080 px wide screen, flat gives 1080 / 2.5 = 432 px per card and otherwise
                // 1080 / 1.5 = 720 px.
                val width = if (isFlat) {
                    (GlobalFunctions.getScreenWidth(requireActivity()) / 2.5).toInt()
                } else {
                    (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
                }
                val adapter =
                    TopAttractionsAdapter(
                        width,
                        requireContext(),
                    )
                attractionsRecyclerView.horizontal()
                attractionsRecyclerView.adapter = adapter
                // LOADING shows the spinner with the list still visible; ERROR hides the list and
                // fills the error card.
                seeAndDoViewModel.getTopAttractionsLiveData().observe(viewLifecycleOwner) { apiResult ->
                    when (apiResult.status) {
                        ApiResult.Status.LOADING -> {
                            errorCard.setLoading(true)
                            errorCard.visibility = View.VISIBLE
                            attractionsRecyclerView.visibility = View.VISIBLE
                        }
                        ApiResult.Status.ERROR -> {
                            App.instance.setCurrentErrorMessage(apiResult.error?.message.toString())
                            errorCard.setLoading(false)
                            errorCard.visibility = View.VISIBLE
                            attractionsRecyclerView.visibility = View.GONE
                            handleError()
                        }
                        ApiResult.Status.SUCCESS -> {
                            if (apiResult.data.isNullOrEmpty()) {
                                // With nothing to show, the whole section is removed from its
                                // parent instead of showing an empty strip.
                                parentFragmentManager.beginTransaction()
                                    .remove(this@TopAttractionsFragment).commit()
                            } else {
                                // The list stays hidden behind the spinner for 1500 ms before the
                                // sorted data is added.
                                errorCard.setLoading(true)
                                errorCard.visibility = View.VISIBLE
                                attractionsRecyclerView.visibility = View.GONE
                                lifecycleScope.launch {
                                    delay(1500)
                                    errorCard.setLoading(false)
                                    errorCard.visibility = View.GONE

                                    var list = TargetManager.sortTopAttractionsByTarget(
                                        defaultAttractions = apiResult.data,
                                        targetAttractions = targetAttractionList
                                    )
                                    // show at most five attractions
                                    if (list.size > 5) {
                                        // The range 0..4 keeps indices 0 to 4, so eight sorted
                                        // items become the first five.
                                        list = list.slice(0..4)
                                    }


                                    adapter.addData(list.toMutableList())
                                    attractionsRecyclerView.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // The fetch is issued after the observer is attached, so its states reach the
                // observer above.
                if (adapter.itemCount == 0) {
                    val apiUrl: String? = requireArguments().getString("API_URL")
                    if (apiUrl != null) {
                        seeAndDoViewModel.getTopAttractions(apiUrl, sliced = true)
                    }
                }
                // The title is forced non-null. The sub-title is the link's last path segment
                // after replaceTargetIDs, or empty when link is null. For example, "a/b/xyz"
                // yields "xyz" before that replacement.
                adapter.attractionClick = {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_attraction_details, hashMapOf(
                            "FRAGMENT_TITLE" to it.id,
                            "NAME" to it.title!!,
                            "FRAGMENT_SUB_TITLE" to (it.link?.split("/")?.lastOrNull()?.let { segment -> segment.replaceTargetIDs() } ?: ""),
                            "TAG" to "Trending"
                        )
                    )

                }

            }

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later binding access throws, so code that may run after this must not touch binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before init so the Target list has the most time to arrive before the delayed
        // sort uses it.
        getTargetResp()
        init()
    }

    /**
     * Attaches a new retry listener on each error. A retry shows the spinner and re-requests the
     * same URL, and its outcome comes back through the observer registered in updateUI.
     */
    private fun handleError() {
        binding.apply {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.attachOnClickListener(fun(view: View) {
                errorCard.setLoading(true)
                val apiUrl: String? = requireArguments().getString("API_URL")
                if (apiUrl != null) {
                    seeAndDoViewModel.getTopAttractions(apiUrl, sliced = true)
                }
            })
        }
    }
}
