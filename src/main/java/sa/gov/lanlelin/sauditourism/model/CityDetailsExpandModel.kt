/*
 * Pairs parent text and icon with child text and an optional list of recommendation links; the
 * texts default to empty strings and the links to null.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.beans.Recommendations
import java.util.ArrayList

data class CityDetailsExpandModel(var parentText:String?="",
                           var parentIcon:String?="",
                           var childText:String?="",
                           var links: ArrayList<Recommendations.Item.Link>? = null
)
