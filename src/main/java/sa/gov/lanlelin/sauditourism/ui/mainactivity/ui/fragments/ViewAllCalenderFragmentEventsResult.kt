/*
 * Turns each event-list result of ViewAllCalenderFragment into UI changes for loading, success and
 * error, using the fragment's paging state (offset, limit, isLoading, isLoadMore,
 * isThereMoreDataToLoad). A success takes one of three paths: a filtered result replaces the list
 * and stops paging; a first page fills the list and scrolls to its start; a later page is appended
 * and scrolled into view. The top-level functions are the UI steps the handler posts to views.
 * Each read of the property builds a new lambda.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

/**
 * Handles the event data result for the calendar view.
 * Handles API response, errors, pagination and empty state.
 */
internal val ViewAllCalenderFragment.onEventsResult: (ApiResult<ArrayList<Events>?>) -> Unit
    get() = {
        when (it.status) {
            ApiResult.Status.LOADING -> {
                // The full-screen spinner shows only for the first page (offset 0). Later pages
                // rely on the load-more footer instead.
                binding.mProgressBar.isVisible = offset == 0
                // While loading, the empty and suggestion layouts are hidden, whatever the page.
                binding.emptyLayout.root.isVisible = false
                binding.mightLikeLayout.root.isVisible = false
            }

            ApiResult.Status.SUCCESS -> {
                val list: ArrayList<Events>? = it.data
                if (list.isNullOrEmpty()) {
                    // An empty page always hides the load-more row.
                    binding.loadMoreLayout.progressLayout.isVisible = false

                    // An empty page after offset 0 only means paging has ended. Only an empty
                    // first page shows the empty and suggestion layouts.
                    if (offset == 0) {

                        // Posting false tells the model that paging has stopped.
                        calendarFragmentViewModel.loadMore.postValue(false)
                        binding.emptyLayout.root.isVisible = true
                        binding.mightLikeLayout.root.isVisible = true

                        getDBEvents(true)

                        // The empty-state analytics event is sent only when filters are applied.
                        if (filtersViewModel.hasFilter()) {
                            sa.gov.lanlelin.sauditourism.utils.AnalyticsManager.trackAdobeEvent(
                                sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.filterEmptystateEvents)
                        }
                    }
                } else {
                    // This is posted, not set directly, so it runs after the runOnUiThread block
                    // below has updated isThereMoreDataToLoad.
                    binding.loadMoreLayout.progressLayout.post {
                        updateLoadMoreProgress(this)
                    }

                    binding.mightLikeLayout.root.isVisible = false
                    binding.emptyLayout.root.isVisible = false

                    // A LiveData observer runs on the main thread, so this block runs at once,
                    // ahead of the posted load-more update.
                    requireActivity().runOnUiThread {
                        binding.allCalenderRecyclerView.isVisible = true

                        if (filtersViewModel.hasFilter()) {
                            // With filters, the whole result replaces the adapter contents and
                            // paging stops.
                            isThereMoreDataToLoad = false

                            lifecycleScope.launch {
                                val allData = list
                                sortAndAddEventsDelayed(allData)
                            }

                            // The filter names sent to analytics are the types of the selected
                            // filters; the applied-filters value joins the filter objects' own
                            // text.
                            val filterList = ArrayList<String>()
                            for (filter in filtersViewModel.viewAllFilters.selectedFilterList) {
                                filterList.add(filter.type)
                            }
                            val data = java.util.HashMap<String,String>()
                            data[sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.searchFilterApplied.value] =
                                "1"
                            data[sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.searchFilterName.value] =
                                filterList.joinToString(",")
                            data[sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.searchAppliedFilters.value] =
                                filtersViewModel.viewAllFilters.selectedFilterList.joinToString(
                                    ","
                                )
                            // The count is the size of this result only.
                            data[sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.searchFilterResultCount.value] =
                                list.size.toString()
                            sa.gov.lanlelin.sauditourism.utils.AnalyticsManager.trackAdobeEvent(
                                sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.filter,
                                data
                            )

                            // The page and list scroll to the top after the filtered result.
                            requireActivity().runOnUiThread {
                                scrollPageToTop(this)
                            }
                        } else {
                            // Offset 0 means a new list, not an appended page.
                            if (offset == 0) {
                                lifecycleScope.launch {
                                    val allData = list
                                    // Fills the list after the target ordering, laid out for
                                    // the current posture (isFlat).
                                    sortAndAddEvents(allData)
                                }
                                requireActivity().runOnUiThread {
                                    scrollRecyclerToStart(this)
                                }
                            } else {
                                requireActivity().runOnUiThread {
                                    hideLoadMoreProgress(this)
                                }
                                // This is the size before appending. The scroll target is one past
                                // the index of the first new item.
                                val position = calenderAdapter.size()
                                // The adapter grows by the new page; the scroll waits for the next
                                // layout pass.
                                calenderAdapter.addMoreData(list)
                                binding.allCalenderRecyclerView.post {
                                    smoothScrollRecyclerTo(this, position)
                                }
                            }

                            // The total comes from the first item of the page. Example: 20 items
                            // held and a total of 45 means more pages remain.
                            isThereMoreDataToLoad = (if (offset == 0) list.size else calenderAdapter.size()) < it.data!![0].total
                        }
                    }
                }
                // Both the empty and the non-empty paths end with the spinner hidden and the next
                // request allowed.
                binding.mProgressBar.isVisible = false
                isLoading = false
            }

            ApiResult.Status.ERROR -> {
                // The whole load-more row is hidden on an error.
                binding.loadMoreLayout.root.isVisible = false
                sa.gov.lanlelin.sauditourism.App.instance.setCurrentErrorMessage(it.error?.message.toString())
                binding.mProgressBar.isVisible = false
                // This undoes the offset advance for the failed page, so the next request asks for
                // it again. Example: offset 40 and limit 20 go back to 20.
                if (isLoadMore) offset -= limit
                // Retrying calls getEvents with the offset already rolled back.
                sa.gov.lanlelin.sauditourism.utils.AlertManager.showErrorDialog(requireActivity() as AppCompatActivity, it.error
                    ?: Throwable(),
                    true,
                    { getEvents() })
                isLoading = false
            }

            else -> {}
        }
    }

// The posted steps of a result, by name (the Calendar* runnables).

/** Shows the load-more row while more pages remain. */
fun updateLoadMoreProgress(fragment: ViewAllCalenderFragment) {
    // Hidden when no pages remain, including after a filtered result.
    fragment.binding.loadMoreLayout.progressLayout.isVisible = fragment.isThereMoreDataToLoad
}

/** Filtered result: the page scrolls up, then the list goes back to its first item. */
fun scrollPageToTop(fragment: ViewAllCalenderFragment) {
    // The outer scroll view jumps to its top first; the list is reset on the next pass.
    fragment.binding.mainScroll.fullScroll(View.FOCUS_UP)
    fragment.binding.allCalenderRecyclerView.post {
        scrollRecyclerToTopPosted(fragment)
    }
}

fun scrollRecyclerToTopPosted(fragment: ViewAllCalenderFragment) {
    fragment.binding.allCalenderRecyclerView.scrollToPosition(0)
}

/** First page: the list goes back to its first item once laid out. */
fun scrollRecyclerToStart(fragment: ViewAllCalenderFragment) {
    fragment.binding.allCalenderRecyclerView.post {
        scrollRecyclerToStartPosted(fragment)
    }
}

fun scrollRecyclerToStartPosted(fragment: ViewAllCalenderFragment) {
    fragment.binding.allCalenderRecyclerView.scrollToPosition(0)
}

fun hideLoadMoreProgress(fragment: ViewAllCalenderFragment) {
    // Used only for a later page, before it is appended.
    fragment.binding.loadMoreLayout.progressLayout.isVisible = false
}

/**
 * Load-more: position is the list size before the page was appended, so this scrolls to one past
 * the first new item.
 */
fun smoothScrollRecyclerTo(fragment: ViewAllCalenderFragment, position: Int) {
    fragment.binding.allCalenderRecyclerView.smoothScrollToPosition(position + 1)
}
