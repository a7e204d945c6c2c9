/*
 * Handles an attraction list result: a success with a non-null response shows the section and
 * fills a horizontal list, and any other outcome hides it.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.adapters.LocationsAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

fun MoreAttractionsCallback(
    moreAttractionLayout: LinearLayout,
    moreRecyclerView: RecyclerView,
    activity: TripActivitiesListActivity
): (ApiResult<CommonResponse<AttractionDetailsBean>>) -> Unit = { result ->
    if (result.status == ApiResult.Status.SUCCESS && result.data?.response != null) {
        moreAttractionLayout.visibility = View.VISIBLE
        // Turns off nested scrolling so this list does not pass scroll events to its scrolling
        // parent.
        moreRecyclerView.isNestedScrollingEnabled = false
        // horizontal() is called only for its effect on the list; the let result ignores it. The
        // first argument is the screen width divided by 1.5 and truncated, so 1080 gives 720.
        val mAdapter = moreRecyclerView.horizontal().let {
            LocationsAdapter(
                (GlobalFunctions.getScreenWidth(activity) / 1.5).toInt(),
                activity, true
            )
        }
        // A new adapter is set on every result, so a later result replaces the earlier list
        // instead of adding to it.
        moreRecyclerView.adapter = mAdapter
        val attractionsList = result.data.response
        mAdapter.addData(attractionsList, activity.selectedActivityModel.appId)
        // Item clicks are forwarded to the activity's openMoreDetails through MoreDetailsCallback.
        mAdapter.moreClick = MoreDetailsCallback(activity)
    } else {
        // A non-success status or a null response hides the whole section.
        moreAttractionLayout.visibility = View.GONE
    }
}
