/*
 * Searches entertainer outlets for one location and shows the results, an empty state or an error
 * dialog. onCreate reads the ids from the intent, initUI sets up the header, the search field and
 * fold-state tracking, and observe renders each result from the view model's LiveData. The first
 * request goes out at creation, and a new one follows every edit of the search text. isFlat is
 * written by the window-layout collector and read only when a successful result arrives. offset is
 * 0 and limit is 10 for every request made here.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EntertainerOutletsAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerSearchBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EntertainerSearchActivity : BaseActivity() {
    /**
     * Stays false until the window-layout collector sets it, so results use the vertical list
     * until then.
     */
    private var isFlat = false
    private lateinit var binding: ActivityEntertainerSearchBinding
    private lateinit var adapter: EntertainerOutletsAdapter
    private val entertainerViewModel: EntertainerViewModel by viewModels()
    /**
     * Comes from the LOCATION_ID extra, or is empty if that extra is absent; it is sent with every
     * request and passed on to the merchant screen.
     */
    private var locationId: String = ""
    private var cityId: String = ""
    private var offset: Int = 0
    private var limit: Int = 10

    /**
     * Null until the first text change, so the request from onCreate carries no search text.
     */
    private var query: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationId = intent.getStringExtra("LOCATION_ID") ?: ""
        cityId = intent.getStringExtra("CITY_ID") ?: ""

        initUI()
        observe()
        // observe() is registered just before this call, so its LOADING and SUCCESS emissions
        // reach the UI.
        entertainerViewModel.getEntertainerOffersByCityId(locationId, offset, limit,query)
    }

    private fun initUI() {

        // Track the fold state so the results can switch between grid and list layouts
        lifecycleScope.launch(Dispatchers.Main) {
            // stateIn with Eagerly starts at once, using empty layout info as the first value;
            // collect then suspends for as long as lifecycleScope is active.
            WindowInfoTracker.getOrCreate(this@EntertainerSearchActivity)
                .windowLayoutInfo(this@EntertainerSearchActivity)
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { newLayoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(newLayoutInfo)

                }

        }

        GlobalFunctions.addUIPadding(binding.topHeader.root)
        binding.topHeader.titleTV.translate("ENTERTAINER_SEARCH")
        binding.topHeader.backArrow.setOnClickListener { onBackArrowClick(this, it) }
        binding.searchView.getSearchEditText().requestFocus()
        binding.mProgressBar.visibility = View.VISIBLE
        binding.emptyLayout.root.visibility = View.GONE
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("ENTERTAINER_TRY_UPDATING_YOUR_SEARCH_FOR_SOMETHING_ELSE")
        binding.searchView.getSearchEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit, deletions included, sends a new request with the whole current text, so
            // fast typing issues one request per keystroke. If p0 were null, Kotlin's toString on
            // a null would set query to the text "null".
            override fun afterTextChanged(p0: Editable?) {
                query = p0.toString()
                entertainerViewModel.getEntertainerOffersByCityId(locationId, offset, limit, query)


            }
        })
        // The focused background is set once here and never reverted, which matches the focus
        // requested above.
        binding.searchView.getSearchContainer()
            .setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.search_background_focused,
                    null
                )
            )



    }

    private fun observe() {
        entertainerViewModel.getEntertainerOffersLiveData().observe(this) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.mProgressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.SUCCESS -> {
                    // The layout manager follows isFlat as it is at the moment of each success, so
                    // a fold change only shows with the next result.
                    if (isFlat)
                        binding.searchRecyclerView.grid2Span()
                    else
                        binding.searchRecyclerView.vertical()

                    // A new adapter is built for each success, so results replace the old list
                    // rather than append to it. Its isFlat matches the layout manager chosen
                    // above.
                    adapter = EntertainerOutletsAdapter(isFlat = isFlat)
                    binding.mProgressBar.visibility = View.GONE

                    var freshOutletsResp = result.data?.response?.outlets
                    // A null data, a null response or an empty outlets list all lead to the
                    // empty-state layout.
                    if (!freshOutletsResp.isNullOrEmpty()) {
                        binding.searchRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.searchRecyclerView.adapter = adapter
                        adapter.addData(freshOutletsResp)

                        // Ids are passed as strings; LOCATION_ID carries this screen's locationId,
                        // which may be empty.
                        adapter.outletClick = { outlet, position ->
                            val intent = Intent(this, EntertainerMerchantActivity::class.java)
                            intent.putExtra("LOCATION_ID", locationId)
                            intent.putExtra("MERCHANT_ID", outlet.merchantID.toString())
                            intent.putExtra("OUTLET_ID", outlet.outletID.toString())
                            startActivity(intent)
                        }

                    } else {
                        binding.searchRecyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }
                }

                ApiResult.Status.ERROR -> {
                    binding.mProgressBar.visibility = View.GONE
                    // A null error falls back to a bare Throwable, so the dialog always gets an
                    // error object.
                    AlertManager.showErrorDialog(
                        activity = this,
                        result.error ?: Throwable(),
                        true
                    ) { isRetry ->
                        if (isRetry) {
                            // Retry resends with offset 0 and the last query; declining closes the
                            // screen.
                            offset = 0
                            entertainerViewModel.getEntertainerOffersByCityId(
                                locationId,
                                offset,
                                limit,
                                query
                            )
                        } else {
                            finish()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens each time the screen returns to the foreground, not only on first
        // launch.
        GlobalFunctions.openSoftKeyboard(binding.searchView.getSearchEditText())
        binding.searchView.getSearchEditText().requestFocus()
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackArrowClick(activity: EntertainerSearchActivity, view: View?) {
            activity.finish()
        }
    }
}
