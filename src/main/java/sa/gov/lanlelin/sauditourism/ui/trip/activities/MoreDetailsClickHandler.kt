/*
 * A function object that passes a tapped location and its category string to the activity's
 * more-details handler.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean

class MoreDetailsClickHandler(private val activity: TripDetailsActivity) :
    (AttractionDetailsBean.Location, String) -> Unit {
    override fun invoke(location: AttractionDetailsBean.Location, category: String) {
        activity.openMoreDetails(location, category)
    }
}
