/*
 * Gson maps the JSON "data" array into this nullable list of Attraction objects.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.beans.Attraction

data class TargetAttractionsBean (
    @SerializedName("data")
    var data: ArrayList<Attraction>?
)
