/*
 * Shows every card of one search-results section in a vertical list and opens the chosen card's
 * featured content. onCreate reads the section from the "CARDS" intent extra, and init builds the
 * header, the list and the click handler from it. A click copies the card's path, type, id and
 * title into SearchNavigationManager and calls getFeaturedData. The manager's progress callback
 * shows or hides the progress bar.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.GlobalSearchAdapter
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityGlobalSearchViewAllBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.SearchModel
import sa.gov.lanlelin.sauditourism.ui.search.viewmodel.GlobalSearchViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SearchNavigationManager
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class GlobalSearchViewAllActivity : Hilt_GlobalSearchViewAllActivity() {

    private lateinit var binding: ActivityGlobalSearchViewAllBinding
    /**
     * Stays null if the extra cannot be turned into a section, and then the list stays empty.
     */
    private var section : SearchResultsQueryBean.Section? = null
    private val searchViewModel: GlobalSearchViewModel by viewModels()
    private lateinit var searchNavigationManager: SearchNavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // toString turns a missing extra into the text "null", so the converter always receives a
        // string.
        val cards = intent.getStringExtra("CARDS").toString()
        section = (Converters.getTripSectionJson(cards))
        init()
        // This is created after init, but only the click lambda reads it, so it is set before any
        // click can happen.
        searchNavigationManager = SearchNavigationManager(this,searchViewModel)
        searchNavigationManager.observeFeaturedDataClick { isProgressBarVisible ->
            binding.progressBar.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
        }
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        binding.header.backArrow.setOnClickListener { finish() }
        binding.allRecyclerView.vertical()
        val adapter = GlobalSearchAdapter()
        binding.allRecyclerView.adapter = adapter
        val cardList = arrayListOf<SearchModel.CardObject>()
        // With no section, the header title is left as it is, no cards are added and no click
        // handler is set.
        section?.let {
            binding.header.titleTV.text = section?.title
            // Each raw section entry is wrapped in a CardObject, so the adapter gets the card type
            // it renders.
            it.data.forEach { it ->
                cardList.add(SearchModel.CardObject(it))
            }
            adapter.addData(cardList,"")
            adapter.itemClickListener = { _, item ->
                item?.let {
                    searchNavigationManager.path = item.pagePath
                    searchNavigationManager.type = item.type
                    // A null id or title becomes the text "null" here, not a Kotlin null.
                    searchNavigationManager.id = item.id.toString()
                    searchNavigationManager.title = item.title.toString()
                    searchNavigationManager.getFeaturedData()
                }
            }
        }
    }
}
