/*
 * Gson parses the JSON "data" array into a nullable list of Events.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.Events

data class TargetTopCalendarBean (
    @SerializedName("data")
    var data: ArrayList<Events>?
)
