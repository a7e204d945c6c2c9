/*
 * Applies a loaded events result to the calendar screen, acting as a function of ApiResult. The
 * isMightLike flag chooses between filling the might-like adapter and filling the main calendar
 * list. Each branch sets layout visibility in the binding and posts a count to the fragment's view
 * model. On failure it hides the might-like layout, or navigates back if the main list failed.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllCalenderBinding
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

/**
 * Handler for DB events result.
 */
class DbEventsResultHandler(
    private val isMightLike: Boolean,
    private val binding: FragmentViewAllCalenderBinding,
    private val fragment: ViewAllCalenderFragment,
) : (ApiResult<ArrayList<Events>?>) -> Unit {

    /**
     * Every status other than SUCCESS falls to the else branch.
     */
    override fun invoke(result: ApiResult<ArrayList<Events>?>) {
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                if (isMightLike) {
                    binding.mightLikeLayout.root.visibility = View.VISIBLE
                    binding.allCalenderRecyclerView.visibility = View.GONE
                    result.data?.let { fragment.mightLikeAdapter.addData(it, fragment.isFlat) }
                    // Might-like results always post 0, so they never add to the calendar size.
                    fragment.calendarFragmentViewModel.getViewAllCalenderSize().postValue(0)
                } else {
                    binding.allCalenderRecyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.root.visibility = View.GONE
                    binding.mightLikeLayout.root.visibility = View.GONE
                    // sortAndAddEvents waits 1500 ms before sorting and adding, so the count below
                    // is posted first.
                    result.data?.let { events -> fragment.lifecycleScope.launch { fragment.sortAndAddEvents(events) } }
                    // Null data posts 0; twelve events post 12.
                    fragment.calendarFragmentViewModel.getViewAllCalenderSize().postValue(result.data?.size ?: 0)
                }
            }
            else -> {
                if (isMightLike) {
                    binding.mightLikeLayout.root.visibility = View.GONE
                    fragment.calendarFragmentViewModel.getViewAllCalenderSize().postValue(0)
                } else {
                    App.instance.activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
