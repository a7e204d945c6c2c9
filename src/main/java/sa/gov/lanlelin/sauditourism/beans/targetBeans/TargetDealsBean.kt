/*
 * Gson parses the JSON "data" array into this nullable list of TopDeals records.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals

data class TargetDealsBean (
    @SerializedName("data")
    var data: ArrayList<TopDeals>?
)
