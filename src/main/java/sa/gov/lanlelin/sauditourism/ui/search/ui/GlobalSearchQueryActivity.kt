/*
 * Runs a global search screen. It takes a starting query, optional featured cards and a keyboard
 * flag from the launching intent, shows the featured grid, and sends each non-empty edit of the
 * search field to GlobalSearchViewModel. onCreate must call init before globalSearchInit, and init
 * ends by writing the query into the field, which fires the text watcher and starts the first
 * request. The observer in globalSearchInit then switches between the results list, the empty
 * layout and the featured layout, fills the suggestion row and reports Adobe analytics events.
 * Taps on featured cards or results go to SearchNavigationManager, which toggles the progress bar
 * through a callback.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.SearchFeaturedAdapter
import sa.gov.lanlelin.sauditourism.adapters.SearchQueryResultsAdapter
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityGlobalSearchQueryBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.search.viewmodel.GlobalSearchViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SearchNavigationManager
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class GlobalSearchQueryActivity : Hilt_GlobalSearchQueryActivity() {
    private lateinit var binding: ActivityGlobalSearchQueryBinding
    private lateinit var searchNavigationManager: SearchNavigationManager
    private val searchViewModel: GlobalSearchViewModel by viewModels()
    /**
     * Launch search term from the QUERY_SEARCH extra; the observer reads it when it builds
     * analytics params, and sendTargetAnalytics receives it once.
     */
    private var query = ""
    /**
     * True when the launch came from the keyboard; the first result with sections clears it, so
     * target analytics are sent at most once per launch.
     */
    private var fromKeyboard = false
    /**
     * Chooses which analytics event an empty result reports; searchText sets it to true before
     * each programmatic search.
     */
    private var isSuggestion = false
    /**
     * Featured cards decoded from the CARDS extra; init builds and shows the featured grid only
     * when this list has entries.
     */
    var cards: List<SearchConfigBean.TrendingBlock.Cards> = mutableListOf()
    /**
     * Sets up the header, the featured grid and the text watcher, then starts the first search. It
     * runs before searchNavigationManager is assigned, which works because the click lambdas only
     * read that field when tapped, after onCreate has finished.
     */
    private fun init() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.customTextView2.translate("DID_YOU_MEAN")
        binding.featuredLabel.translate("EVENTS_FEATURED")
        binding.headerLayout.backArrow.setOnClickListener {
            onBackArrowClick(this, it)
        }
        if (cards.isNotEmpty()) {
            val adapter = SearchFeaturedAdapter(cards)
            // Nested scrolling is turned off so the grid does not handle nested scrolls itself.
            binding.featuredRecyclerView.isNestedScrollingEnabled = false
            binding.featuredRecyclerView.grid2Span()
            binding.featuredRecyclerView.adapter = adapter
            adapter.featuredClick = {
                searchNavigationManager.handleOpenCards(it)
            }
            binding.featuredLayout.visibility = View.VISIBLE
        }
        binding.headerLayout.searchComponent.searchEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty or cleared field sends no request; hiding the results after a clear is
                // left to onSearchCloseIconClick.
                if (s.isNullOrEmpty()) return
                else {
                    // Any non-empty text swaps the featured grid for the results list before the
                    // response arrives, and each edit issues its own request.
                    binding.globalSearchRecyclerView.visibility = View.VISIBLE
                    binding.featuredLayout.visibility = View.GONE
                    searchViewModel.getGlobalSearchQuery(s.toString())
                }
            }
        })
        // Writing the launch query here fires afterTextChanged above, so a non-empty query starts
        // the first request; an empty one sends nothing and leaves the featured grid as it is.
        searchText(query)
    }

    /**
     * Puts str into the search field programmatically. It marks the search as a suggestion first,
     * so the observer picks the suggested-search analytics event. It also focuses the search
     * component and closes the soft keyboard.
     */
    private fun searchText(str: String) {
        isSuggestion = true
        binding.headerLayout.searchComponent.isFocusable = true
        binding.headerLayout.searchComponent.requestFocus()
        // setText triggers the text watcher registered in init, which starts the request for str.
        binding.headerLayout.searchComponent.searchEditText.setText(str)
        GlobalFunctions.closeSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
    }

    /**
     * Builds the results adapter and the observer that turns each ApiResult into visible layouts
     * and analytics events.
     */
    private fun globalSearchInit() {
        GlobalFunctions.addUIMargin(binding.mainContainer)
        binding.globalSearchRecyclerView.vertical()
        val globalCategoryResultsAdapter = SearchQueryResultsAdapter()
        binding.globalSearchRecyclerView.adapter = globalCategoryResultsAdapter
        // sectionType is stored as the manager's type and the card's type as its title; all four
        // fields must be set before getFeaturedData is called, since they are passed only through
        // the manager.
        globalCategoryResultsAdapter.onCardClick = { path, sectionItemId, sectionType, id, type ->
            searchNavigationManager.path = path
            searchNavigationManager.type = sectionType
            searchNavigationManager.title = type
            searchNavigationManager.id = id
            searchNavigationManager.getFeaturedData()
        }
        // View all hands the section results to GlobalSearchViewAllActivity as JSON under the
        // CARDS extra.
        globalCategoryResultsAdapter.viewAllClick = { results ->
            val intent = Intent(this, GlobalSearchViewAllActivity::class.java)
            intent.putExtra("CARDS", Converters.setTripSectionToJson(results))
            startActivity(intent)
        }
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("TRY_UPDATING_FILTERS")
        searchViewModel.globalSearchQueryLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // sections is null when data or response is null, which takes the empty branch
                    // just like an empty list.
                    val category = it.data?.response?.sections
                    // A single params map serves both result branches and the suggestion block
                    // below.
                    val params: HashMap<String, String> = HashMap()
                    if (category.isNullOrEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.globalSearchRecyclerView.visibility = View.GONE
                        binding.featuredLayout.visibility = View.VISIBLE
                        // After a programmatic search, an empty result reports
                        // suggestedSearchSelected with searchSuggested set to 1. Otherwise it
                        // reports searchTerm with 0 results and 0 displayed.
                        if (isSuggestion) {
                            params[Enums.AdobeAnalyticsContextKeys.searchSuggested.value] = "1"
                            AnalyticsManager.trackAdobeEvent(
                                Enums.AnalyticsEvents.suggestedSearchSelected,
                                params
                            )
                        } else {
                            params[Enums.AdobeAnalyticsContextKeys.searchTerm.value] =
                                query.trim().toString()
                            params[Enums.AdobeAnalyticsContextKeys.searchResults.value] = "0"
                            params[Enums.AdobeAnalyticsContextKeys.searchResultsDisplayed.value] =
                                "0"
                            AnalyticsManager.trackAdobeEvent(
                                Enums.AnalyticsEvents.searchTerm,
                                params
                            )
                        }
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.globalSearchRecyclerView.visibility = View.VISIBLE
                        binding.featuredLayout.visibility = View.GONE
                        // Target analytics fire only for a keyboard launch, on the first search
                        // that returns sections.
                        if (fromKeyboard) {
                            fromKeyboard = false
                            sendTargetAnalytics(query)
                        }
                        // addData receives the whole section list. The searchTerm event then
                        // reports its size as both results and displayed; for example, 3 sections
                        // sends "3" for each.
                        category.apply { globalCategoryResultsAdapter.addData(this) }
                        params[Enums.AdobeAnalyticsContextKeys.searchTerm.value] =
                            query.trim().toString()
                        params[Enums.AdobeAnalyticsContextKeys.searchResults.value] =
                            category.size.toString()
                        params[Enums.AdobeAnalyticsContextKeys.searchResultsDisplayed.value] =
                            category.size.toString()
                        AnalyticsManager.trackAdobeEvent(
                            Enums.AnalyticsEvents.searchTerm,
                            params
                        )
                    }

                    // The suggestion row shows whenever the response carries a suggestion, with or
                    // without results. Tapping it hides the empty layout and reruns the search
                    // with the suggested text through searchText.
                    if (!it.data?.response?.suggestion.isNullOrEmpty()) {
                        binding.suggestionText.text = ""
                        binding.suggestionLinear.visibility = View.VISIBLE
                        binding.suggestionText.text = it.data?.response?.suggestion
                        params[Enums.AdobeAnalyticsContextKeys.searchSuggestedTerm.value] =
                            it.data?.response?.suggestion.toString()
                        // setOnClickListener replaces the previous listener on each response, and
                        // the text is read at tap time, so a tap always searches the latest
                        // suggestion.
                        binding.suggestionText.setOnClickListener {
                            binding.emptyLayout.visibility = View.GONE
                            isSuggestion = true
                            searchText(binding.suggestionText.text.toString())
                        }
                    } else {
                        binding.suggestionText.text = ""
                        binding.suggestionLinear.visibility = View.GONE
                    }
                }
                ApiResult.Status.ERROR -> {
                    // The error text is stored on the App instance, while the screen falls back to
                    // the empty layout with the featured grid.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.globalSearchRecyclerView.visibility = View.GONE
                    binding.featuredLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.headerLayout.backArrow.setImageResource(R.drawable.ic_map_back)
        binding.headerLayout.searchComponent.closeIcon.setOnClickListener {
            onSearchCloseIconClick(binding, it)
        }
    }

    companion object {
        /** The header back arrow (also ClickDispatcher, kind 1). */
        @JvmStatic
        fun onBackArrowClick(activity: GlobalSearchQueryActivity, view: View?) {
            activity.finish()
        }

        /** The search close icon (also TargetClickListener, case 28). */
        @JvmStatic
        fun onSearchCloseIconClick(binding: ActivityGlobalSearchQueryBinding, view: View?) {
            // Clearing the text fires afterTextChanged with an empty value, which returns early,
            // so no request is made; the lines below reset the screen to the featured view.
            binding.headerLayout.searchComponent.searchEditText.text.clear()
            // The search component stays unfocusable until searchText makes it focusable again.
            binding.headerLayout.searchComponent.isFocusable = false
            binding.headerLayout.searchComponent.closeIcon.visibility = View.GONE
            GlobalFunctions.closeSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
            binding.globalSearchRecyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            binding.featuredLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Tracks this activity's screen with the query lowercased under Locale.ROOT, a fixed event tag
     * and the environment string VisitSaudi-PROD; a null query is sent as an empty string.
     */
    private fun sendTargetAnalytics(query: String?) {
        val params: HashMap<String, String> = HashMap()
        params.let {
            it[Enums.AdobeTargetKeys.airSearchTerm.value] = query?.lowercase(Locale.ROOT) ?: ""
            it[Enums.AdobeTargetKeys.events.value] = "event105"
            it[Enums.AdobeTargetKeys.environment.value] =
                "VisitSaudi-${"prod".uppercase(Locale.ROOT)}"
            AnalyticsManager.trackScreen(
                Enums.analyticsScreens("GlobalSearchQueryActivity"),
                params
            )
        }
    }


    /**
     * Reads the QUERY_SEARCH, FROM_KEYBOARD and CARDS extras before init, because init builds the
     * featured grid from cards and starts the search for query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        query = intent.getStringExtra("QUERY_SEARCH").toString()
        fromKeyboard = intent.getBooleanExtra("FROM_KEYBOARD", false)
        cards = Converters.getCardsFromJson(intent.getStringExtra("CARDS").toString())
        init()
        globalSearchInit()
        searchViewModel.getSearchConfig()
        // The manager is created last; the click lambdas set up earlier reach it only on a tap,
        // after this assignment.
        searchNavigationManager = SearchNavigationManager(this,searchViewModel)
        // The callback's boolean shows or hides the shared progress bar, the same one the search
        // observer uses.
        searchNavigationManager.observeFeaturedDataClick {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
