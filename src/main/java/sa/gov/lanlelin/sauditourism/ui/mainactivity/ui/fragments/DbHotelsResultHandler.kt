/*
 * Applies a hotel result from the database to the view-all hotels screen. On success it either
 * fills the might-like suggestions shown with the empty layout and reports a total of 0, or fills
 * the main list and reports the row count. Any other status hides the main list and reports 0.
 * Every branch posts a scroll of mainScroll back to the top. The scroll goes through the
 * fragment's own binding, while visibility changes go through the binding passed in.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View.GONE
import android.view.View.VISIBLE
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllHotelsBinding
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel

internal class DbHotelsResultHandler(
    private val fragment: ViewAllHotelsFragment,
    private val isMightLike: Boolean,
    private val binding: FragmentViewAllHotelsBinding
) : Function1<ApiResult<ArrayList<TopHotel>?>, Unit> {
    override fun invoke(result: ApiResult<ArrayList<TopHotel>?>) {

        when (result.status) {

            ApiResult.Status.SUCCESS -> {
                // Posted so it runs after layout.
                fragment.binding.mainScroll.post {
                    resetMainScroll(fragment)
                }
                // In might-like mode the rows are suggestions beside the empty layout, so the main
                // list stays hidden and the reported total stays 0 whatever the row count.
                if (isMightLike) {
                    binding.emptyLayout.root.visibility = VISIBLE
                    binding.mightLikeLayout.root.visibility = VISIBLE
                    binding.mightLikeLayout.mightLikeRV.visibility = VISIBLE
                    binding.allHotelsRecyclerView.visibility = GONE

                    result.data?.let { fragment.mightLikeAdapter?.addData(it) }

                    //send event with total = 0
                    fragment.hotelsFragmentViewModel.allHotelsSize.postValue(0)
                } else {
                    binding.allHotelsRecyclerView.visibility = VISIBLE
                    binding.emptyLayout.root.visibility = GONE
                    binding.mightLikeLayout.root.visibility = GONE
                    result.data?.let { data ->
                        val dataList = ArrayList(data)
                        fragment.topHotelsAdapter.addData(dataList)
                    }
                    // Null data reports 0, and a result of 12 hotels posts 12.
                    fragment.hotelsFragmentViewModel.allHotelsSize.postValue(
                        result.data?.size ?: 0
                    )
                }
            }
            else -> {
                fragment.binding.mainScroll.post {
                    resetMainScrollOnLoad(fragment)
                }
                fragment.hotelsFragmentViewModel.allHotelsSize.postValue(0)
                binding.allHotelsRecyclerView.visibility = GONE
                // Outside might-like mode a failure shows the empty layout; in might-like mode it
                // hides the suggestions instead.
                if (!isMightLike) {
                    binding.emptyLayout.root.visibility = VISIBLE
                } else {
                    binding.mightLikeLayout.root.visibility = GONE
                }
            }
        }
    }

    /** The posted scroll resets, by name (HotelsDbFetchRunnable, HotelsFetchRunnable). */
    companion object {
        /** fling(0) stops any running fling before scrolling back to the top. */
        @JvmStatic
        fun resetMainScroll(fragment: ViewAllHotelsFragment) {
            fragment.binding.mainScroll.fling(0)
            fragment.binding.mainScroll.smoothScrollTo(0, 0)
        }

        /**
         * Runs the same steps as resetMainScroll and is posted from the non-success branch.
         */
        @JvmStatic
        fun resetMainScrollOnLoad(fragment: ViewAllHotelsFragment) {
            fragment.binding.mainScroll.fling(0)
            fragment.binding.mainScroll.smoothScrollTo(0, 0)
        }
    }
}
