/*
 * Gson maps the response's "data" array to a list of TopHotel, which is null when absent.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel

data class TargetHotelsBean (
    @SerializedName("data")
    var data: ArrayList<TopHotel>?
)
