/*
 * Applies a paged hotel search result to the view-all hotels screen and keeps the fragment's
 * paging state in step. LOADING shows the progress bar only on the first page. SUCCESS reads the
 * total from the first row, reports applied filters to analytics, and either fills the list after
 * a delay (offset 0) or appends a page. An empty page shows the empty layout and calls
 * getDBHotels(true). ERROR moves a load-more offset back and shows a dialog that can retry. Only
 * SUCCESS and ERROR reach the final reset of isLoading.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager

internal class HotelsResultHandler(
    private val fragment: ViewAllHotelsFragment
) : Function1<ApiResult<List<TopHotel>?>, Unit> {

    override fun invoke(result: ApiResult<List<TopHotel>?>) {

        when (result.status) {
            // Only the first page (offset 0) shows the full-screen bar, and later pages rely on
            // the load-more row instead.
            ApiResult.Status.LOADING -> {
                fragment.binding.mProgressBar.visibility =
                    if (fragment.offset == 0) VISIBLE else GONE
                fragment.binding.emptyLayout.root.visibility = GONE
                fragment.binding.mightLikeLayout.root.visibility = GONE
                // Returning here leaves isLoading as it is while the request is still running.
                return
            }

            ApiResult.Status.SUCCESS -> {
                fragment.binding.mProgressBar.visibility = GONE
                result.data?.let { data ->
                    if (data.isNotEmpty()) {

                        // The overall match count comes from the first row, not from the length of
                        // this page.
                        fragment.total = data[0].total

                        fragment.binding.loadMoreLayout.progressLayout.post {
                            // Runs later from the view's queue, so the visibility it sets depends
                            // on isThereMoreDataToLoad at the time it runs.
                            updateLoadMoreProgress(fragment)
                        }
                        fragment.hideFilters = data[0].hideFilters

                        //Adobe Analytics Event: search filter-----------------------------------------
                        if (fragment.hasFilters) {
                            val filtertNames = ArrayList<String>()
                            val applyiedFilters = ArrayList<String>()
                            if (fragment.hotelsFragmentViewModel.areaFilter.queries.isNotEmpty()) {
                                filtertNames.add("area")
                                fragment.hotelsFragmentViewModel.areaFilter.queries.forEach {
                                    applyiedFilters.add(
                                        it.title
                                    )
                                }
                            }
                            if (fragment.hotelsFragmentViewModel.hotelChainFilter.queries.isNotEmpty()) {
                                fragment.hotelsFragmentViewModel.hotelChainFilter.queries.forEach {
                                    applyiedFilters.add(
                                        it.title
                                    )
                                }
                                filtertNames.add("chain")
                            }
                            val params = HashMap<String, String>()
                            params[AdobeAnalyticsContextKeys.searchFilterApplied.value] = "1"
                            params[AdobeAnalyticsContextKeys.searchFilterName.value] =
                                filtertNames.joinToString(
                                    ","
                                )
                            params[AdobeAnalyticsContextKeys.searchAppliedFilters.value] =
                                applyiedFilters.joinToString(",")
                            AnalyticsManager.trackAdobeEvent(
                                AnalyticsEvents.filter,
                                params
                            )
                            params[AdobeAnalyticsContextKeys.searchFilterResultCount.value] =
                                fragment.total.toString()
                        }
                        //Adobe Analytics Event: search filter----End----------------------------------
                        fragment.isThereMoreDataToLoad =
                            fragment.topHotelsAdapter.size() < fragment.total
                        fragment.hotelsFragmentViewModel.allHotelsSize.postValue(fragment.total)
                        fragment.binding.allHotelsRecyclerView.visibility = VISIBLE

                        if (fragment.offset == 0) {
                            fragment.requireActivity().runOnUiThread {
                                scrollListToTop(fragment)
                            }

                            // The first page reaches the adapter only after the 1.5 second delay,
                            // reordered by TargetManager against fragment.targetHotelsList.
                            fragment.lifecycleScope.launch {
                                // short delay before applying the target ordering
                                delay(1500)

                                val hotels = TargetManager.sortHotelsByTarget(data as ArrayList<TopHotel>, fragment.targetHotelsList)
                                fragment.topHotelsAdapter.addData(hotels)
                            }

                        } else {
                            fragment.requireActivity().runOnUiThread {
                                hideLoadMoreProgress(fragment)
                            }
                            // Later pages are appended to the rows already shown rather than
                            // replacing them.
                            fragment.topHotelsAdapter.addMoreData(data)
                        }

                        // On the first page the adapter has not yet received the rows because of
                        // the delay, so data.size is compared. For example, 10 rows against a
                        // total of 25 leaves more to load; later, 30 rows in the adapter against
                        // 25 stops paging.
                        fragment.isThereMoreDataToLoad =
                            (if (fragment.offset == 0) data.size else fragment.topHotelsAdapter.size()) < fragment.total
                        fragment.hotelsFragmentViewModel.allHotelsSize.postValue(fragment.total)
                    }
                    // Any empty page is treated as no results, even when it is a later page after
                    // rows were already shown.
                    if (data.isEmpty()) {
                        fragment.hotelsFragmentViewModel.allHotelsSize.postValue(
                            0
                        )
                        fragment.binding.emptyLayout.root.visibility = VISIBLE
                        fragment.binding.allHotelsRecyclerView.visibility = GONE
                        fragment.getDBHotels(true)
                        fragment.binding.mainScroll.post {
                            resetMainScrollPosition(fragment)
                        }
                        fragment.binding.loadMoreLayout.progressLayout.visibility = GONE
                    } else {
                        fragment.binding.emptyLayout.root.visibility = GONE
                        fragment.binding.mightLikeLayout.root.visibility = GONE
                        fragment.binding.allHotelsRecyclerView.visibility = VISIBLE
                    }
                }
                // prepareData runs on every SUCCESS, whether data is null, empty or full.
                fragment.prepareData()
            }
            ApiResult.Status.ERROR -> {
                // toString turns a missing message into the text "null".
                App.instance.currentErrorMessage = result.error?.message.toString()
                fragment.binding.mProgressBar.visibility = GONE
                fragment.binding.loadMoreLayout.progressLayout.visibility = GONE
                // Only a failed load-more moves offset back by 10; a failed first load keeps its
                // offset.
                if (fragment.isLoadMore) {
                    fragment.offset -= 10
                }
                // A missing error is shown as an empty Throwable. When the callback reports true,
                // the request is issued again as a plain load, not a load-more.
                AlertManager.showErrorDialog(
                    fragment.requireActivity() as AppCompatActivity,
                    (result.error ?: Throwable()), true
                ) { show ->
                    if (show) {
                        fragment.isLoadMore = false
                        fragment.getHotelsService()
                    }
                }
                // Cleared here as well, so a failed load-more does not stay flagged.
                fragment.isLoadMore = false
            }
            else -> return
        }
        // Reached only by SUCCESS and ERROR.
        fragment.isLoading = false
    }

    /**
     * The posted steps of a result, by name (HotelsLoadRunnable, HotelsRefreshRunnable,
     * HotelsFetchRunnable, HotelsDbFetchRunnable, CalendarHotelsPackagesRunnable).
     */
    companion object {
        /** Shows the load-more row while more pages remain. */
        @JvmStatic
        fun updateLoadMoreProgress(fragment: ViewAllHotelsFragment) {
            fragment.binding.loadMoreLayout.progressLayout.visibility =
                if (fragment.isThereMoreDataToLoad) VISIBLE else GONE
        }

        /** First page: the page scrolls up, then the list goes back to its first item. */
        @JvmStatic
        fun scrollListToTop(fragment: ViewAllHotelsFragment) {
            fragment.binding.mainScroll.fullScroll(View.FOCUS_UP)
            fragment.binding.allHotelsRecyclerView.post {
                scrollRecyclerToTop(fragment)
            }
        }

        @JvmStatic
        fun scrollRecyclerToTop(fragment: ViewAllHotelsFragment) {
            fragment.binding.allHotelsRecyclerView.scrollToPosition(0)
        }

        @JvmStatic
        fun hideLoadMoreProgress(fragment: ViewAllHotelsFragment) {
            fragment.binding.loadMoreLayout.progressLayout.visibility = GONE
        }

        /** fling(0) stops a running fling before the page scrolls back to the top. */
        @JvmStatic
        fun resetMainScrollPosition(fragment: ViewAllHotelsFragment) {
            fragment.binding.mainScroll.fling(0)
            fragment.binding.mainScroll.smoothScrollTo(0, 0)
        }
    }
}
