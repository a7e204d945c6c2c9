/*
 * Turns an attraction-details API result into a horizontal list of extra attractions, or hides
 * that section when there is no usable data. The day and schedule indexes given at construction
 * pick which schedule entry's appId is passed to the adapter along with the response.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.adapters.LocationsAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class MoreAttractionsResultHandler(
    private val moreAttractionLayout: LinearLayout,
    private val moreRecyclerView: RecyclerView,
    private val activity: TripDetailsActivity,
    private val tripCity: MyTripsBean.Cities,
    private val daysPosition: Int,
    private val activityPosition: Int
) : Observer<ApiResult<CommonResponse<AttractionDetailsBean>>> {
    override fun onChanged(result: ApiResult<CommonResponse<AttractionDetailsBean>>) {
        // Any status other than SUCCESS, or a success whose response is null, goes to the else
        // branch and hides the layout.
        if (result.status == ApiResult.Status.SUCCESS && result.data?.response != null) {

            moreAttractionLayout.visibility = View.VISIBLE
            moreRecyclerView.isNestedScrollingEnabled = false
            moreRecyclerView.horizontal()

            // Each card is two thirds of the screen width. For example, a 1080-pixel screen gives
            // 1080 / 1.5 = 720.
            val adapter = LocationsAdapter(
                (GlobalFunctions.getScreenWidth(activity) / 1.5).toInt(),
                activity,
                true
            )
            moreRecyclerView.adapter = adapter
            // daysPosition and activityPosition must be valid indexes into the city's days and
            // that day's schedule, or the lookup throws.
            adapter.addData(
                result.data.response,
                tripCity.days[daysPosition].schedule[activityPosition].appId
            )
            // Taps on a card's more-details action go back to the same activity.
            adapter.moreClick = MoreDetailsClickHandler(activity)
        } else moreAttractionLayout.visibility = View.GONE
    }
}
