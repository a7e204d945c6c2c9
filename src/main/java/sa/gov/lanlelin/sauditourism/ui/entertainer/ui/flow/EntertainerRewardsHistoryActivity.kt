/*
 * Shows the reward redemption history for one city. onCreate reads the city id from the intent,
 * prepares the views, subscribes to the view model's history LiveData and then asks the view model
 * to load the history. The observer switches between the progress bar, the list and the empty
 * state according to the result status. Tapping a row opens the transaction details screen with
 * that item passed as JSON. An error dialog either reloads with the same city id or closes the
 * screen.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.HistoryRewardsAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerRewardsHistoryBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerRewardsHistoryActivity : Hilt_EntertainerRewardsHistoryActivity() {

    private lateinit var binding: ActivityEntertainerRewardsHistoryBinding
    private val entertainerViewModel: EntertainerViewModel by viewModels()
    private var cityId: String? = null
    private lateinit var adapter: HistoryRewardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerRewardsHistoryBinding.inflate(layoutInflater)
        // Without a "CITY_ID" extra there is nothing to request, so the activity closes before any
        // content view is set.
        cityId = intent.getStringExtra("CITY_ID")
        if (cityId == null) {
            finish()
            return
        }
        setContentView(binding.root)
        initUI()
        // The observer is registered before the request is issued, so each status the view model
        // posts from here on reaches the UI.
        observe()
        entertainerViewModel.getEntertainerRewardsHistory(cityId!!)

    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.toolbarContainer)

        binding.titleText.translate("ENTERTAINER_REWARD_HISTORY")
        binding.titleTV.translate("ENTERTAINER_REWARD_HISTORY")
        // The compact toolbar title starts hidden, and handleScroll shows it once the large title
        // has left the viewport.
        binding.titleTV.visibility = View.GONE
        binding.backArrow.setOnClickListener { finish() }
        binding.emptyLayout.emptyTitle.translate("ENTERTAINER_NO_REWARDS_FOUND")
        binding.emptyLayout.emptyDescription.translate("ENTERTAINER_NO_REWARD_REDEEM")

        adapter = HistoryRewardsAdapter()
        handleScroll()
    }


    private fun handleScroll() {
        binding.mainScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            // Only the true or false result of getLocalVisibleRect is used below, because that
            // call overwrites this rectangle.
            binding.mainScroll.getHitRect(scrollBounds)

            // Show the toolbar title only once the large title has scrolled out of view
            if (binding.titleText.getLocalVisibleRect(scrollBounds)) {
                binding.titleTV.visibility = View.GONE
            } else {
                binding.titleTV.visibility = View.VISIBLE
            }

        }

    }

    private fun observe() {
        entertainerViewModel.getEntertainerHistoryLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> binding.mProgressBar.visibility = View.VISIBLE
                ApiResult.Status.SUCCESS -> {
                    binding.mProgressBar.visibility = View.GONE
                    // A null data object, a null response, a null redeem list or an empty redeem
                    // list all lead to the empty-state branch.
                    if (!it.data?.response?.redeem.isNullOrEmpty()) {
                        binding.rewardsRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.rewardsRecyclerView.vertical()
                        binding.rewardsRecyclerView.adapter = adapter
                        adapter.addData(it.data?.response?.redeem!!)
                        // Inside this lambda, it refers to the tapped history item rather than the
                        // ApiResult, and that item is serialized into the "DATA" extra.
                        adapter.itemClick = {
                            val intent =
                                Intent(this, EntertainerRewardsTransactionDetailsActivity::class.java)
                            intent.putExtra("DATA", Converters.setRewardHistoryToJson(it))
                            startActivity(intent)
                        }
                    } else {
                        binding.rewardsRecyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }
                }
                ApiResult.Status.ERROR -> {
                    binding.mProgressBar.visibility = View.GONE
                    // A missing error is replaced by a plain Throwable so the dialog can still be
                    // shown. A true retry flag repeats the request with the same cityId, and a
                    // false flag closes the screen.
                    AlertManager.showErrorDialog(
                        this,
                        it.error
                            ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) entertainerViewModel.getEntertainerRewardsHistory(cityId!!)
                        else finish()
                    }
                }
            }
        }
    }
}
