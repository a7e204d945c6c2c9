/*
 * Builds a boolean callback that adds the given activity to the favourites list on true and
 * ignores false; each true call appends it again.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean

private fun FavoriteActivityCallback(
    favActivities: ArrayList<CityActivitiesBean.CityActivity>,
    act: CityActivitiesBean.CityActivity
): (Boolean) -> Unit = { b ->
    if (b) favActivities.add(act)
}
