/*
 * Shows a two-column grid of attractions under a row of tabs: one fixed trending tab, followed by
 * tabs built from the "ATTRACTION_LIST" argument. viewCreated binds the views and calls init. init
 * sets up scroll-driven header switching, starts observing the attractions LiveData through
 * displayAttractions, adds the tabs in a coroutine, and only then registers as tab listener and
 * selects the tab at the "TAG" index. Each tab selection stores currentTag, optionally fetches an
 * Adobe Target ordering into targetAttractionList, and requests that tag's attractions; the
 * observer then shows progress, an error dialog, the empty layout or the sorted results.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adobe.marketing.mobile.TargetParameters
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.AttractionsAdapter
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetAttractionsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.replaceTargetIDs
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.beans.AttractionTypes as AttractionTypesBean
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.PersistentViewFragment

@AndroidEntryPoint(PersistentViewFragment::class)
class ViewAllAttractionsFragment : Hilt_ViewAllAttractionsFragment(), TabLayout.OnTabSelectedListener {

    private val layoutId = R.layout.fragment_view_all_attractions
    lateinit var attractionTitle: CustomTextView
    lateinit var emptyTitle: CustomTextView
    lateinit var emptyDescription: CustomTextView
    lateinit var attractionsRecycler: RecyclerView
    lateinit var emptyLayout: LinearLayout
    lateinit var tabLayout: TabLayout
    lateinit var progressView: LinearLayout
    /**
     * Resolved lazily from the activity on first use, so it throws if read before the fragment is
     * attached; header and navigation requests go through it.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private val seeAndDoViewModel: SeeAndDoViewModel by lazy {
        obtainViewModel(requireActivity(), SeeAndDoViewModel::class.java, defaultViewModelProviderFactory)
    }
    lateinit var adapter: AttractionsAdapter
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Tag of the selected tab, empty until the first selection; used for retries, for cache
     * lookups in lowercase and for the details screen's "TAG" argument.
     */
    var currentTag: String = ""
    /**
     * Replaced only when a Target response arrives, so a tab without a Target mbox keeps whatever
     * list was stored before; it is read after the result delay, not when the request starts.
     */
    var targetAttractionList  = arrayListOf<Attraction>()

    companion object {
        @JvmStatic
        fun newInstance(): ViewAllAttractionsFragment {
            val args = Bundle()
            val fragment = ViewAllAttractionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Every view must be bound before init runs, since init and the observer use them straight
     * away.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        attractionTitle = view.findViewById(R.id.attractionTitle)
        attractionsRecycler = view.findViewById(R.id.attractionsRecycler)
        tabLayout = view.findViewById(R.id.tabLayout)
        emptyLayout = view.findViewById(R.id.emptyLayout)
        emptyTitle = emptyLayout.findViewById(R.id.emptyTitle)
        emptyDescription = emptyLayout.findViewById(R.id.emptyDescription)
        progressView = view.findViewById(R.id.progressView)
        init()
    }

    fun init() {
        // The list starts at the top, so the plain inner header is shown alongside the inline
        // title.
        mainActivityViewModel.header.postValue(HeaderStateModel(headerState = Enums.HeaderState.INNER))
        attractionTitle.translate("ALL_ATTRACTIONS")
        attractionTitle.visibility = View.VISIBLE
        attractionsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only scroll events that arrive while a fling is settling switch the header, so a
                // slow drag that stops without flinging leaves it as it was.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // At the top of the list the inline title is shown, otherwise the header takes it over
                    if (this@ViewAllAttractionsFragment::layoutManager.isInitialized &&
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    ) {
                        // Posting only when the state differs avoids flooding the header LiveData
                        // on every settling frame.
                        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER) {
                            mainActivityViewModel.header.postValue(
                                HeaderStateModel(
                                    headerState = Enums.HeaderState.INNER
                                )
                            )
                        }
                        attractionTitle.visibility = View.VISIBLE
                    } else {

                        // The header takes over the title text (with an empty subtitle) while the
                        // inline title is hidden.
                        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER_TITLE) {
                            mainActivityViewModel.header.postValue(
                                HeaderStateModel(
                                    attractionTitle.text.toString(),
                                    "",
                                    headerState = Enums.HeaderState.INNER_TITLE
                                )
                            )
                        }
                        attractionTitle.visibility = View.GONE
                    }
                }
            }
        })

        // The adapter must exist before any tab is selected, because onTabSelected calls
        // adapter.setCurrentTabString on the lateinit adapter.
        displayAttractions()

        lifecycleScope.launch {
            populateToolbars()
        }.invokeOnCompletion {
            tabLayout.addOnTabSelectedListener(this@ViewAllAttractionsFragment)
            // getInt returns 0 when "TAG" is missing. If index 0 is already selected, TabLayout
            // calls onTabReselected rather than onTabSelected, which is why both load data.
            val tag = requireArguments().getInt("TAG")
            tabLayout.post {
                // getTabAt returns null for an index outside the tab count; in that case nothing
                // is selected and no attractions are requested.
                val tabToSelect = tabLayout.getTabAt(tag)
                if (tabToSelect != null) {
                    tabLayout.selectTab(tabToSelect)
                }
            }
        }
    }

    private fun displayAttractions() {
        emptyTitle.translate("NO_RESULTS_FOUND")
        emptyDescription.visibility = View.GONE

        // currentTag is still empty here; the tab callbacks later pass the real tag to the
        // adapter.
        adapter = AttractionsAdapter(context = requireContext(), selectedTabTag = currentTag)

        attractionsRecycler.grid2Span()
        layoutManager = (attractionsRecycler.layoutManager as GridLayoutManager)
        attractionsRecycler.adapter = adapter

        seeAndDoViewModel.getAttractionsLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    progressView.visibility = View.VISIBLE
                    attractionsRecycler.visibility = View.GONE
                }
                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    progressView.visibility = View.GONE
                    attractionsRecycler.visibility = View.GONE
                    // With retry the current tag is requested again. Without retry, a cached list
                    // for the lowercase tag is posted as a success, which re-enters the SUCCESS
                    // branch; if no list is cached, the screen navigates back.
                    AlertManager.showErrorDialog(App.instance.activity, it.error ?: Throwable(), isRetryRequired = true) { retry ->
                        if (retry) {
                            getDataFromServer(currentTag)
                        } else {
                            if (seeAndDoViewModel.getAttractionsHashMap().containsKey(
                                    currentTag.lowercase()
                                )){
                                seeAndDoViewModel.getAttractions().postValue(ApiResult.success(
                                    seeAndDoViewModel.getAttractionsHashMap()[currentTag.lowercase()]))
                            }else{
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
                ApiResult.Status.SUCCESS -> {
                    val data = it.data
                    // A null or empty list shows the empty layout with the "NO_RESULTS_FOUND"
                    // title.
                    if (data != null && data.isNotEmpty()) {
                        emptyLayout.visibility = View.GONE
                        // The progress view stays up for 1500 ms before the grid appears, giving a
                        // Target response requested for the same tab time to fill
                        // targetAttractionList.
                        progressView.visibility = View.VISIBLE
                        lifecycleScope.launch {
                            delay(1500)
                            progressView.visibility = View.GONE
                            attractionsRecycler.visibility = View.VISIBLE
                            // sortedBy is stable, so items with equal featured values keep their
                            // server order; TargetManager then reorders using the Target list as
                            // it stands after the delay.
                            val sOrderedSearchResult = data.sortedBy {attraction-> attraction.featured }


                            val sResultList = TargetManager.sortAttractionsByTarget(sOrderedSearchResult,targetAttractionList)
                            adapter.addData(sResultList)
                        }

                        // Reassigned on every non-empty success, so the click handler always uses
                        // the latest currentTag.
                        adapter.attractionClick = { attractionM ->
                            val subTitle =
                                if (attractionM.link.isNullOrEmpty()) "" else attractionM.link?.split(
                                    "/",
                                    limit = 2
                                )?.lastOrNull()?.replaceTargetIDs()!!
                            mainActivityViewModel.navigateTo(
                                R.id.nav_attraction_details,
                                hashMapOf(
                                    "FRAGMENT_TITLE" to attractionM.id.toString(),
                                    "TAG" to currentTag,
                                    "NAME" to attractionM.title.toString(),
                                    "FRAGMENT_SUB_TITLE" to subTitle
                                )
                            )
                        }
                    } else {
                        progressView.visibility = View.GONE
                        attractionsRecycler.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                    }
                }
            }

        }

    }

    fun getDataFromServer(tag : String) {
        // The trending tab adds the "top,highlight" argument. Tags are lowercased to match the
        // keys of the attractions cache.
        if (tag == Enums.AttractionTypes.TRENDING.type) {
            seeAndDoViewModel.getAttractions(App.preferenceManager.language,tag.lowercase(),"top,highlight")
        }else{
            seeAndDoViewModel.getAttractions(App.preferenceManager.language,tag.lowercase())
        }
    }

    private suspend fun populateToolbars() {

        // Added first, so the trending tab is always index 0 and the "TAG" index counts it.
        val tabOne =
            tabLayout.newTab().setText(LanguageManager.getLanguageKey("TRENDING")).setTag(Enums.AttractionTypes.TRENDING.type)
        tabLayout.addTab(tabOne)

        // API 33 provides the typed getParcelableArrayList; older versions use the untyped
        // overload.
        val filterList = if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelableArrayList(
            "ATTRACTION_LIST",
            AttractionTypesBean::class.java
        ) else requireArguments().getParcelableArrayList<AttractionTypesBean>(
            "ATTRACTION_LIST"
        )
        if (filterList != null) {
            if (filterList.size > 1) {
                // Sorted in place by order, so the argument tabs appear after trending in that
                // order.
                filterList.sortBy { it.order }
            }
            for (model in filterList) {
                val item = tabLayout.newTab().setText(model.typeName).setTag(model.typeKey)
                tabLayout.addTab(item)
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // toString turns a null tab or tag into "null", which is then used as the tag.
        currentTag = tab?.tag.toString()
        adapter.setCurrentTabString(currentTag)
        getAttractionsOf(tab?.tag.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        currentTag = tab?.tag.toString()
        adapter.setCurrentTabString(currentTag)
        getAttractionsOf(tab?.tag.toString())
    }

    private fun getAttractionsOf(tag: String) {
        progressView.visibility = View.VISIBLE
        emptyLayout.visibility = View.GONE
        attractionsRecycler.visibility = View.GONE
        // Target is queried only when it is available and an mbox is mapped to this tag; otherwise
        // the previous targetAttractionList stays.
        if (TargetManager.isTargetAvailable() && TargetConverters.isMboxExistForAttraction(tag)) {
            val mBoxName = TargetConverters.getMboxNameForAttraction(tag)
            // Target ordering is fetched alongside the server request and applied when results are shown
            val targetParameters = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()
            TargetManager.fetchTargetResponse(mBoxName, targetParameters){
                if (it!= null) {
                    val listBean = TargetConverters.getAttractionsTrendingFromJson(it)
                   // The !! throws if the parsed bean has no data.
                   val attractionsList =   TargetAttractionsBean(listBean).data!!
                    targetAttractionList = attractionsList
                }
            }
        }
        // The server request is always made, whether or not a Target request was started.
        getDataFromServer(tag)
    }

}
