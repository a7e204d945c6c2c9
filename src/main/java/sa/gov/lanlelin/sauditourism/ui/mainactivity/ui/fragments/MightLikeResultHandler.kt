/*
 * Handles results for the might-like list. A successful result with data shows the list and passes
 * the trips to the fragment's adapter. Success without data hides the list. Every other status
 * leaves the view unchanged.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.view.View
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllRoadTripsBinding
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip

internal class MightLikeResultHandler(
    private val binding: FragmentViewAllRoadTripsBinding,
    private val fragment: ViewAllRoadTripsFragment
) : (ApiResult<ArrayList<RoadTrip>>) -> Unit {

    override fun invoke(result: ApiResult<ArrayList<RoadTrip>>) {
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                if (result.data != null) {
                    binding.mightLikeLayout.mightLikeRV.visibility = View.VISIBLE
                    // The adapter receives a new ArrayList built from the result's trips rather
                    // than the result's own list.
                    fragment.mightLikeAdapter.addData(ArrayList(result.data))
                } else {
                    binding.mightLikeLayout.mightLikeRV.visibility = View.GONE
                }
            }
            else -> Unit
        }
    }
}
