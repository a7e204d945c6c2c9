/*
 * Shows a two-column grid for one category of items passed in the intent. "TYPE" picks one of five
 * adapters: attractions, hotels, events, packages or deals. "DATA_LIST" carries a JSON string that
 * the matching Converters function turns into that adapter's items. The screen title comes from
 * "FRAGMENT_TITLE" and is posted to MainActivityViewModel as a non-transparent inner-title header.
 * Only the adapter for the chosen type is initialised, so reading any other lateinit adapter would
 * throw UninitializedPropertyAccessException.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.AttractionsAdapter
import sa.gov.lanlelin.sauditourism.adapters.DealsAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopHotelsAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityViewAllArticleDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class ViewAllArticleDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityViewAllArticleDetailsBinding
    /**
     * The viewModels delegate gives an instance scoped to this activity.
     */
    private val mainActivityViewModel by viewModels<MainActivityViewModel>()
    private var type = ""
    private var title = ""
    private lateinit var topCalenderAdapter: TopCalenderAdapter
    private lateinit var topHotelsAdapter: TopHotelsAdapter
    private lateinit var attractionsAdapter: AttractionsAdapter
    private lateinit var packagesAdapter: TopPackagesAdapter
    private lateinit var dealsAdapter: DealsAdapter

    private fun init() {
        binding.allArticleRecyclerView.grid2Span()
        title = intent.getStringExtra("FRAGMENT_TITLE") ?: title
        // postValue delivers on the main thread later, so observers see the header after init
        // returns.
        mainActivityViewModel.header.postValue(
            HeaderStateModel(
                title,
                isTransparent = false,
                headerState = Enums.HeaderState.INNER_TITLE,
                isActivity = true
            )
        )
        // The header is posted before these early returns, so a missing TYPE or DATA_LIST still
        // leaves a titled, empty grid.
        type = intent.getStringExtra("TYPE") ?: return
        val dataList = intent.getStringExtra("DATA_LIST") ?: return
        // An unmatched type sets no adapter, and the grid stays empty.
        when (type) {
            "top-attractions" -> {
                attractionsAdapter = AttractionsAdapter(context = this)
                binding.allArticleRecyclerView.adapter = attractionsAdapter
                // toList copies the converted items into a new read-only List before handing them
                // over.
                attractionsAdapter.addData(
                    Converters.getAttractionsObjectFromJson(dataList).toList()
                )
            }
            "hotels" -> {
                // Hotel cards are a bit narrower than half the screen: on a 1080-pixel-wide
                // screen, 1080 / 2.3 ≈ 469.57, truncated to 469.
                topHotelsAdapter = TopHotelsAdapter(
                    (GlobalFunctions.getScreenWidth(this) / 2.3).toInt(),
                    Constants.SMALL_ADAPTER_HEIGHT
                )
                binding.allArticleRecyclerView.adapter = topHotelsAdapter
                topHotelsAdapter.addData(
                    Converters.getHotelsObjectFromJson(dataList).toList()
                )
            }
            "events" -> {
                // Half the screen width, for example 540 on a 1080-pixel-wide screen.
                topCalenderAdapter =
                    TopCalenderAdapter(GlobalFunctions.getScreenWidth(this) / 2)
                binding.allArticleRecyclerView.adapter = topCalenderAdapter
                topCalenderAdapter.addData(
                    Converters.getEventsToJson(dataList) as ArrayList<Events>
                )
            }
            "packages" -> {
                packagesAdapter =
                    TopPackagesAdapter(GlobalFunctions.getScreenWidth(this) / 2)
                binding.allArticleRecyclerView.adapter = packagesAdapter
                packagesAdapter.addData(
                    Converters.getTopPackagesObjectFromJson(dataList)
                )
            }
            "deals" -> {
                dealsAdapter = DealsAdapter(
                    GlobalFunctions.getScreenWidth(this) / 2,
                    Constants.SMALL_ADAPTER_HEIGHT
                )
                binding.allArticleRecyclerView.adapter = dealsAdapter
                dealsAdapter.addData(
                    Converters.getDealsObjectFromJson(dataList)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllArticleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init uses binding, so it runs only after the layout is inflated and set.
        init()
    }

}
