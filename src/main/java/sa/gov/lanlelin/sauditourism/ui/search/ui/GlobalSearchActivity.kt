/*
 * Runs a search screen that first shows featured cards and up to five category pills, then runs a
 * live global search on each non-empty edit of the search field. Search configuration and an Adobe
 * Target response are requested in onCreate and arrive through callbacks. Those callbacks fill
 * cardList and targetSearchList, which later steps read, so the pill order and the cards passed
 * onward depend on whether the callbacks have run. Result rows either open a card through
 * SearchNavigationManager or send a term to GlobalSearchQueryActivity. Visibility of the results
 * list, empty layout, featured layout and pills is switched by hand in each branch and in
 * onCloseIconClick.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.TargetParameters
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.GlobalSearchAdapter
import sa.gov.lanlelin.sauditourism.adapters.SearchCategoriesAdapter
import sa.gov.lanlelin.sauditourism.adapters.SearchFeaturedAdapter
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetSearchBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityGlobalSearchBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.SearchModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.search.viewmodel.GlobalSearchViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SearchNavigationManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class GlobalSearchActivity : Hilt_GlobalSearchActivity() {

    /**
     * Assigned first in onCreate; every other method reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: ActivityGlobalSearchBinding
    /**
     * Created in globalSearchInit; the delayed coroutine in observe fills it, which works because
     * onCreate calls globalSearchInit in the same pass as observe.
     */
    lateinit var searchCatgAdapter: SearchCategoriesAdapter
    private val searchViewModel: GlobalSearchViewModel by viewModels()
    /**
     * Built in onCreate after the observers are registered; only click lambdas read it, and those
     * run after onCreate has finished.
     */
    lateinit var searchNavigationManager: SearchNavigationManager

    /**
     * Empty until the search config succeeds with a trending block; until then gotoQueryPage
     * serialises an empty card list.
     */
    private var cardList: List<SearchConfigBean.TrendingBlock.Cards> = arrayListOf()

    /**
     * Replaced by the Target callback in getTargetResp; observe reads it to order the pills.
     */
    var targetSearchList: ArrayList<SearchConfigBean.PillBlock.Pills> = arrayListOf()


    /**
     * Builds profile parameters for the search-bar mbox; if Target is unavailable or the response
     * is null, targetSearchList stays as it was.
     */
    private fun getTargetResp() {
        if (TargetManager.isTargetAvailable()) {
            val profileParam = TargetConverters.getProfileParams()
            val parameters = TargetParameters.Builder()
                .profileParameters(profileParam)
                .build()
            TargetManager.fetchTargetResponse(
                TargetMbox.SEARCH_BAR.mboxName,
                parameters
            ) { resp ->
                resp?.let {
                    val targetPlacesBean = TargetSearchBean(
                        TargetConverters.getSearchEventsFromJson(resp)
                    )
                    targetSearchList = targetPlacesBean.data!!
                }
            }
        }
    }


    @SuppressLint("CutPasteId")
    private fun globalSearchInit() {
        binding.globalSearchRecyclerView.vertical()
        val adapter = GlobalSearchAdapter()
        searchCatgAdapter = SearchCategoriesAdapter()
        binding.apply {
            pillsRecyclerView.adapter = searchCatgAdapter
            globalSearchRecyclerView.adapter = adapter

            emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
            emptyLayout.emptyDescription.translate("TRY_UPDATING_FILTERS")
            viewAllResultButton.translate("VIEW_ALL_RESULTS")


        }
        // Each emission rebuilds the whole row list and re-installs the click listener.
        searchViewModel.globalSearchLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.viewAllResultButton.visibility = View.GONE
                    // Card rows come before text rows, e.g. 2 results and 3 data entries give 5
                    // rows with the 2 cards on top.
                    val itemList = arrayListOf<SearchModel>()
                    it.data?.response?.results?.forEach { item ->
                        itemList.add(SearchModel.CardObject(item))
                    }
                    it.data?.response?.data?.forEach { item ->
                        itemList.add(SearchModel.SingleText(item))
                    }
                    // The current field text goes with the rows, so the adapter gets the term the
                    // results belong to.
                    adapter.addData(
                        itemList.toList(),
                        binding.headerLayout.searchComponent.searchEditText.text.toString()
                    )
                    // An empty or null title marks a card row, which is opened through the
                    // navigation manager; a non-empty title is treated as a suggested term and
                    // opened as a query.
                    adapter.itemClickListener = { title, card ->
                        if(title.isNullOrEmpty()){
                            card?.let {
                                searchNavigationManager.path = it.pagePath
                                searchNavigationManager.type = it.type
                                searchNavigationManager.id = it.id.toString()
                                searchNavigationManager.title = it.title.toString()
                                searchNavigationManager.getFeaturedData()
                            }
                        }else {
                            sendTargetAnalytics(title)
                            gotoQueryPage(title)
                            AnalyticsManager.trackAdobeEvent(
                                Enums.AnalyticsEvents.searchTerm, hashMapOf(
                                    Enums.AdobeAnalyticsGlobalKeys.searchSuggestedTerm.value to title
                                )
                            )
                        }
                    }
                    // With no rows the featured layout returns under the empty message; otherwise
                    // the results and the view-all button replace it.
                    if (itemList.isEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.viewAllResultButton.visibility = View.GONE
                        binding.globalSearchRecyclerView.visibility = View.GONE
                        binding.featuredLayout.visibility = View.VISIBLE
                    } else {
                        binding.viewAllResultButton.visibility = View.VISIBLE
                        binding.emptyLayout.visibility = View.GONE
                        binding.globalSearchRecyclerView.visibility = View.VISIBLE
                        binding.featuredLayout.visibility = View.GONE
                    }
                }
                ApiResult.Status.ERROR -> {
                    // If error is null the stored message is the string "null", because toString
                    // is called on a null message.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE

                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE

                }
            }
        }
        binding.headerLayout.backArrow.setImageResource(R.drawable.ic_map_back)
        // Every non-empty change fires one request; an emptied field fires none, so old results
        // stay until onCloseIconClick hides them.
        binding.headerLayout.searchComponent.searchEditText.doAfterTextChanged { text ->
            if (!text.isNullOrEmpty()) {
                binding.globalSearchRecyclerView.visibility = View.VISIBLE
                binding.featuredLayout.visibility = View.GONE
                binding.pillsRecyclerView.visibility = View.GONE
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.searchTyping)
                searchViewModel.getGlobalSearch(text.toString())
            }
        }
        // Only the key-down half of Enter opens the query page, flagged FROM_KEYBOARD; returning
        // true consumes it, and other keys return false so they reach the field.
        binding.headerLayout.searchComponent.searchEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                gotoQueryPage(binding.headerLayout.searchComponent.searchEditText.text.toString(), true)
                return@setOnKeyListener true
            }
            false
        }

        binding.headerLayout.searchComponent.closeIcon.setOnClickListener {
            onCloseIconClick(binding, it)
        }

    }

    companion object {
        /** The search close icon (also ViewHolderClickListener, case 25). */
        @JvmStatic
        fun onCloseIconClick(binding: ActivityGlobalSearchBinding, view: View?) {
            // Clearing the text triggers doAfterTextChanged with empty text, which sends no
            // request; the remaining steps restore the first screen of featured cards and pills.
            // The view argument is not read.
            binding.headerLayout.searchComponent.searchEditText.text.clear()
            binding.headerLayout.searchComponent.isFocusable = false

            binding.headerLayout.searchComponent.closeIcon.visibility = View.GONE
            GlobalFunctions.closeSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
            binding.globalSearchRecyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            binding.viewAllResultButton.visibility = View.GONE
            binding.featuredLayout.visibility = View.VISIBLE
            binding.pillsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the keyboard, then starts the query screen with the term, the keyboard flag and the
     * featured cards as JSON.
     */
    private fun gotoQueryPage(q: String?,isFromKeyboard: Boolean = false) {
        GlobalFunctions.closeSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
        Intent(this, GlobalSearchQueryActivity::class.java).apply {
            putExtra("QUERY_SEARCH", q)
            putExtra("FROM_KEYBOARD", isFromKeyboard)
            putExtra("CARDS", Converters.setCardsToJson(cardList))
            startActivity(this)
        }
    }

    /**
     * Sets labels and wires the back arrow and view-all button; view-all sends the field text with
     * FROM_KEYBOARD false.
     */
    private fun init() {

        binding.apply {
            trandingLabel.translate("FEATURED")
            viewAllResultButton.translate("VIEW_ALL_RESULTS")
            headerLayout.backArrow.setOnClickListener {
                finish()
            }
            viewAllResultButton.setOnClickListener {
                gotoQueryPage(binding.headerLayout.searchComponent.searchEditText.text.toString())
            }
        }
    }

    private fun observe() {
        searchViewModel.searchConfigLiveData.observe(this) {
            // The progress bar is hidden on every emission before the status check, and the
            // LOADING branch shows it again.
            binding.progressBar.visibility = View.GONE
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    it.data?.response?.pillBlock?.pills?.let { categoryItems ->
                        binding.pillsRecyclerView.isNestedScrollingEnabled = false
                        binding.pillsRecyclerView.horizontal()
                        lifecycleScope.launch {
                            // The pills are sorted against whatever targetSearchList holds after
                            // 1500 ms, which is the empty list if the Target callback has not
                            // assigned it by then.
                            delay(1500)
                            val arrList = TargetManager.sortSearchEventsByTarget(
                                categoryItems,
                                targetSearchList
                            )
                            // Caps the pills at five: 8 sorted pills show the first 5, while 3
                            // show all 3.
                            val sendlist = if (arrList.size > 5) arrList.subList(0, 5) else  arrList
                            searchCatgAdapter.addData(sendlist)
                            searchCatgAdapter.pillsClick = {
                                sendTargetAnalytics(it.title)
                                if (it.type == "directlink"){
                                    gotoQueryPage(it.title)
                                }else {
                                    searchText(it.title)
                                }
                            }
                        }
                    }

                    // Keeps the cards for gotoQueryPage and shows them in a two-column grid; a
                    // click opens the card and logs a suggestion selection.
                    it.data?.response?.trendingBlock?.cards?.let { cards ->
                        cardList = cards
                        binding.featuredRecyclerView.isNestedScrollingEnabled = false
                        binding.featuredRecyclerView.grid2Span()
                        val featuredAdapter = SearchFeaturedAdapter(cards)
                        binding.featuredRecyclerView.adapter = featuredAdapter
                        featuredAdapter.featuredClick = { card ->
                            searchNavigationManager.handleOpenCards(card)
                            AnalyticsManager.trackAdobeEvent(
                                Enums.AnalyticsEvents.autoSuggestedSearchSelected,
                                hashMapOf(
                                    Enums.AdobeAnalyticsContextKeys.searchAutoCompleteSuggestion.value to "1"
                                )
                            )
                        }
                    }
                    // Shown even when neither the pill block nor the trending block is present.
                    binding.featuredLayout.visibility = View.VISIBLE
                }
                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    // A missing error is replaced by an empty Throwable; retry asks for the config
                    // again, and anything else sends a back press through App.instance.activity.
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            searchViewModel.getSearchConfig()
                        } else {
                            App.instance.activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * setText triggers the text watcher, so a non-empty text starts a search; the keyboard is
     * closed afterwards.
     */
    fun searchText(text: String?) {
        binding.headerLayout.searchComponent.isFocusable = true
        binding.headerLayout.searchComponent.requestFocus()
        binding.headerLayout.searchComponent.searchEditText.setText(text)
        GlobalFunctions.closeSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
    }

    /**
     * Sends a screen event with the term lower-cased (null becomes empty), a fixed event code and
     * an environment value of "TravelPortal-PROD".
     */
    fun sendTargetAnalytics(s: String?) {
        AnalyticsManager.trackScreen(
            Enums.analyticsScreens(this::class.java.simpleName),
            hashMapOf(Enums.AdobeTargetKeys.airSearchTerm.value to (s ?: "").lowercase(),
                Enums.AdobeTargetKeys.events.value to "event105",
                Enums.AdobeTargetKeys.environment.value to "TravelPortal-" + "prod".uppercase()

            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Target request goes out first so its callback has the longest time to arrive before
        // the pill sort.
        getTargetResp()
        init()
        observe()
        globalSearchInit()
        // The observer from observe() is already registered, so the config result reaches it.
        searchViewModel.getSearchConfig()
        searchNavigationManager = SearchNavigationManager(this, searchViewModel)
        // The flag from the navigation manager drives the progress bar: true shows it and false
        // hides it.
        searchNavigationManager.observeFeaturedDataClick {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
            } else
                binding.progressBar.visibility = View.GONE
        }
        // Logs that search was opened to both Firebase and Adobe analytics.
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.SEARCH,
            Enums.analyticsScreens(
                Enums.AdobeAnalyticsScreens.GlobalSearchActivity.value
            )
        )
        AnalyticsManager.trackAdobeEvent(
            Enums.AnalyticsEvents.searchOpen
        )
    }

}
