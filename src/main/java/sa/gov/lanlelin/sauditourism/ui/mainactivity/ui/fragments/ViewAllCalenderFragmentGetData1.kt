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
internal val ViewAllCalenderFragment.OB: (ApiResult<ArrayList<Events>>) -> Unit
    get() = {
        when (it.status) {
            ApiResult.Status.LOADING -> {
                // The full-screen spinner shows only for the first page (offset 0). Later pages
                // rely on the load-more footer instead.
                binding.mProgressBar.isVisible = offset == 0
                binding.emptyLayout.root.isVisible = false
                binding.mightLikeLayout.root.isVisible = false
            }

            ApiResult.Status.SUCCESS -> {
                val list: ArrayList<Events>? = it.data
                if (list.isNullOrEmpty()) {
                    binding.loadMoreLayout.progressLayout.isVisible = false

                    // An empty page after offset 0 only means paging has ended. Only an empty
                    // first page shows the empty and suggestion layouts.
                    if (offset == 0) {

                        calendarFragmentViewModel.loadMore.postValue(false)
                        binding.emptyLayout.root.isVisible = true
                        binding.mightLikeLayout.root.isVisible = true

                        getDBEvents(true)

                        if (filtersViewModel.hasFilter()) {
                            sa.gov.lanlelin.sauditourism.utils.AnalyticsManager.trackAdobeEvent(
                                sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.filterEmptystateEvents)
                        }
                    }
                } else {
                    // This is posted, not set directly, so it runs after the runOnUiThread block
                    // below has updated isThereMoreDataToLoad.
                    binding.loadMoreLayout.progressLayout.post {
                        binding.loadMoreLayout.progressLayout.isVisible = isThereMoreDataToLoad
                    }

                    binding.mightLikeLayout.root.isVisible = false
                    binding.emptyLayout.root.isVisible = false

                    requireActivity().runOnUiThread {
                        binding.allCalenderRecyclerView.isVisible = true

                        if (filtersViewModel.hasFilter()) {
                            // With filters, the whole result replaces the adapter contents and
                            // paging stops.
                            isThereMoreDataToLoad = false

                            lifecycleScope.launch {
                                val allData = list
                                calenderAdapter.setData(allData)
                            }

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
                            data[sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.searchFilterResultCount.value] =
                                list.size.toString()
                            sa.gov.lanlelin.sauditourism.utils.AnalyticsManager.trackAdobeEvent(
                                sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.filter,
                                data
                            )

                            requireActivity().runOnUiThread {
                                binding.mainScroll.fullScroll(View.FOCUS_UP)
                                binding.allCalenderRecyclerView.post {
                                    binding.allCalenderRecyclerView.scrollToPosition(0)
                                }
                            }
                        } else {
                            if (offset == 0) {
                                lifecycleScope.launch {
                                    val allData = list
                                    fillAllIn(allData)
                                    updateViewAsPerOrientation()
                                }
                                requireActivity().runOnUiThread {
                                    binding.allCalenderRecyclerView.post {
                                        binding.allCalenderRecyclerView.scrollToPosition(0)
                                    }
                                }
                            } else {
                                requireActivity().runOnUiThread {
                                    binding.loadMoreLayout.progressLayout.isVisible = false
                                }
                                // This is the size before appending. The scroll target is one past
                                // the index of the first new item.
                                val position = calenderAdapter.size()
                                calenderAdapter.addMoreData(list)
                                binding.allCalenderRecyclerView.post {
                                    binding.allCalenderRecyclerView.smoothScrollToPosition(position + 1)
                                }
                            }

                            // The total comes from the first item of the page. Example: 20 items
                            // held and a total of 45 means more pages remain.
                            isThereMoreDataToLoad = calenderAdapter.size() < it.data!![0].total
                        }
                    }
                }
                binding.mProgressBar.isVisible = false
                isLoading = false
            }

            ApiResult.Status.ERROR -> {
                binding.loadMoreLayout.root.isVisible = false
                sa.gov.lanlelin.sauditourism.App.instance.setCurrentErrorMessage(it.error?.message.toString())
                binding.mProgressBar.isVisible = false
                // This undoes the offset advance for the failed page, so the next request asks for
                // it again. Example: offset 40 and limit 20 go back to 20.
                if (isLoadMore) offset -= limit
                sa.gov.lanlelin.sauditourism.utils.AlertManager.showErrorDialog(requireActivity() as AppCompatActivity, it.error
                    ?: Throwable(),
                    true,
                    { getCalenderEvent(articleID) })
                isLoading = false
            }

            else -> {}
        }
    }
