/*
 * Groups a parent label and icon id with optional facility links.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import java.util.ArrayList

data class FacilitiesExpandableModel(
        var parentText: String,
        var parentIcon: Int,
        var links: ArrayList<FacilitiesModel>? = null
)
