/*
 * Applies each status of the road-trip list result to the fragment. Loading shows the spinner. An
 * error, or a success with no trips, clears the list, shows the empty and might-like layouts,
 * turns off loading more and scrolls the page to the top. A non-empty success fills or extends the
 * adapter, advances the fragment's offset and sets loadMore by comparing the adapter size with the
 * total carried on the first trip. The scroll steps live as private extensions in the companion,
 * with static wrappers that take the fragment as an argument.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums

internal class RoadTripsResultHandler(private val fragment: ViewAllRoadTripsFragment): Function1<ApiResult<ArrayList<RoadTrip>?>, Unit> {

    /**
     * Each helper acts on the fragment's binding, so it must run on the UI thread; invoke reaches
     * them through runOnUiThread or post.
     */
    companion object {
        // Scrolls the page to the top, then moves the list back to its first item
        private fun ViewAllRoadTripsFragment.fullScrollAndPostScroll() {
            binding.mainScroll.fullScroll(View.FOCUS_UP)
            // The list scroll is posted so it runs after the page scroll and any pending layout.
            binding.allRoadTripsRecyclerView.post { recyclerScrollToZero() }
        }

        private fun ViewAllRoadTripsFragment.recyclerScrollToZero() {
            binding.allRoadTripsRecyclerView.scrollToPosition(0)
        }

        // Moves the list back to its first item once the pending layout is done
        private fun ViewAllRoadTripsFragment.postRecyclerToStart() {
            binding.allRoadTripsRecyclerView.post { scrollRecyclerToPositionZero() }
        }

        private fun ViewAllRoadTripsFragment.scrollRecyclerToPositionZero() {
            binding.allRoadTripsRecyclerView.scrollToPosition(0)
        }

        // Stops any running fling and scrolls the page back to the top
        private fun ViewAllRoadTripsFragment.flingAndScrollMainToTop() {
            binding.mainScroll.fling(0)
            binding.mainScroll.smoothScrollTo(0, 0)
        }

        // Smoothly scrolls the list to the item after the given position
        private fun ViewAllRoadTripsFragment.smoothScrollRecycler(i: Int) {
            // i is the adapter size before the append, so 10 existing items scroll to position 11,
            // the second new item.
            binding.allRoadTripsRecyclerView.layoutManager?.smoothScrollToPosition(binding.allRoadTripsRecyclerView,
                    null,
                    i.plus(1)
            )
        }

        // The same steps by name, for the Calendar*/Packages*/RoadTrips* runnables.

        @JvmStatic
        fun scrollToTopAfterFullScroll(fragment: ViewAllRoadTripsFragment) = fragment.fullScrollAndPostScroll()

        /**
         * Unlike its name, this scrolls immediately; any posting is up to the caller.
         */
        @JvmStatic
        fun scrollRecyclerToTopAfterPost(fragment: ViewAllRoadTripsFragment) = fragment.recyclerScrollToZero()

        @JvmStatic
        fun postRecyclerScrollToStart(fragment: ViewAllRoadTripsFragment) = fragment.postRecyclerToStart()

        @JvmStatic
        fun scrollRecyclerToStart(fragment: ViewAllRoadTripsFragment) = fragment.scrollRecyclerToPositionZero()

        @JvmStatic
        fun flingMainScrollToTop(fragment: ViewAllRoadTripsFragment) = fragment.flingAndScrollMainToTop()

        /**
         * Same steps as flingMainScrollToTop.
         */
        @JvmStatic
        fun resetMainScrollPosition(fragment: ViewAllRoadTripsFragment) = fragment.flingAndScrollMainToTop()

        @JvmStatic
        fun scrollRecyclerToPositionAfter(fragment: ViewAllRoadTripsFragment, i: Int) = fragment.smoothScrollRecycler(i)
    }


    override fun invoke(result: ApiResult<ArrayList<RoadTrip>?>) {
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                fragment.binding.mProgressBar.visibility = View.GONE
                // Trips are cleared and the adapter detached, and the early return skips the
                // offset update, so the offset stays where it was.
                if (result.data == null || result.data.isEmpty()) {
                    fragment.roadTripsAdapter.clear()
                    fragment.binding.allRoadTripsRecyclerView.adapter = null
                    fragment.roadTripsFragmentViewModel.loadMore.postValue(false)
                    //show empty layout
                    fragment.binding.emptyLayout.root.visibility = View.VISIBLE
                    fragment.binding.mightLikeLayout.root.visibility = View.VISIBLE

                    // Posting lets the newly shown layouts take effect before the page scrolls.
                    fragment.binding.mainScroll.post { fragment.flingAndScrollMainToTop() }
                    return
                }
                fragment.binding.mightLikeLayout.root.visibility = View.GONE
                fragment.binding.emptyLayout.root.visibility = View.GONE
                // An empty result above took the adapter off the list; it goes back on once trips come.
                if (fragment.binding.allRoadTripsRecyclerView.adapter == null) fragment.binding.allRoadTripsRecyclerView.adapter = fragment.roadTripsAdapter
                // A filtered result sends an analytics event with the selected filter types, the
                // selected filters themselves and the count of trips in this page.
                val isFiltered = fragment.filtersViewModel.hasFilter()
                val datList = result.data
                if (isFiltered) {
                    val filters = ArrayList<String?>()
                    for (item in fragment.filtersViewModel.viewAllFilters.selectedFilterList) {
                        filters.add(item.type)
                    }
                    val eventParams = HashMap<String, String>()
                    eventParams[Enums.AdobeAnalyticsContextKeys.searchFilterApplied.value] =
                            "1"
                    eventParams[Enums.AdobeAnalyticsContextKeys.searchFilterName.value] =
                            filters.joinToString(",")
                    // Each selected filter is joined by its toString form.
                    eventParams[Enums.AdobeAnalyticsContextKeys.searchAppliedFilters.value] =
                            fragment.filtersViewModel.viewAllFilters.selectedFilterList.joinToString(
                                    ","
                            )
                    eventParams[Enums.AdobeAnalyticsContextKeys.searchFilterResultCount.value] =
                            datList.size.toString()
                    AnalyticsManager.trackAdobeEvent(
                            Enums.AnalyticsEvents.filter,
                            eventParams
                    )
                    fragment.roadTripsFragmentViewModel.loadMore.postValue(false)
                    // Filtered results go through addData as the first page does, whatever the
                    // current offset.
                    fragment.roadTripsAdapter.addData(datList)
                    fragment.requireActivity()
                            .runOnUiThread { fragment.fullScrollAndPostScroll() }
                }
                else {
                    // Offset 0 means this is the first unfiltered page.
                    if (fragment.offset == 0) {
                        fragment.roadTripsAdapter.addData(datList)
                        fragment.requireActivity()
                                .runOnUiThread { fragment.postRecyclerToStart() }
                    }
                    else {
                        // The size is read before the append so the scroll can target the first
                        // rows that follow it.
                        val i = fragment.roadTripsAdapter.size()
                        fragment.roadTripsAdapter.addMoreData(datList)
                        fragment.requireActivity()
                                .runOnUiThread { fragment.smoothScrollRecycler(i) }
                    }
                }

                // The offset moves by the page size of 10, so 0 becomes 10 after the first page
                // and 10 becomes 20 after the second.
                if (datList.size > 0) {
                    fragment.offset += 10
                }
                else {
                    fragment.roadTripsAdapter.clear()
                    fragment.binding.allRoadTripsRecyclerView.adapter = null
                }
                val adapterSize: Int = fragment.roadTripsAdapter.size()

                // The total comes from the first trip of this page. With 20 items held and a total
                // of 25, loading more stays on; at 30 items held, 30 ≥ 25 turns it off.
                if (adapterSize >= datList[0].total) {
                    fragment.roadTripsFragmentViewModel.loadMore.postValue(false)
                }
                else {
                    fragment.roadTripsFragmentViewModel.loadMore.postValue(true)
                }

                if (datList.isEmpty()) {
                    fragment.binding.emptyLayout.root.visibility = View.VISIBLE
                }
                else {
                    fragment.binding.emptyLayout.root.visibility = View.GONE
                }
            }
            ApiResult.Status.ERROR -> {
                // If the error or its message is null, the text stored is "null".
                App.instance.setCurrentErrorMessage(result.error?.message.toString())
                fragment.roadTripsFragmentViewModel.loadMore.postValue(false)
                // Unlike the empty-success path, the adapter stays attached here and only its
                // contents are cleared.
                fragment.roadTripsAdapter.clear()
                fragment.binding.mProgressBar.visibility = View.GONE
                //show empty layout
                fragment.binding.emptyLayout.root.visibility = View.VISIBLE
                fragment.binding.mightLikeLayout.root.visibility = View.VISIBLE
                fragment.binding.mainScroll.post { fragment.flingAndScrollMainToTop() }
            }
            ApiResult.Status.LOADING -> {
                // The spinner shown here is hidden again by both the success and error branches.
                fragment.binding.mProgressBar.visibility = View.VISIBLE
                fragment.binding.emptyLayout.root.visibility = View.GONE
                fragment.binding.mightLikeLayout.root.visibility = View.GONE
            }
            else -> Unit
        }
    }

}
