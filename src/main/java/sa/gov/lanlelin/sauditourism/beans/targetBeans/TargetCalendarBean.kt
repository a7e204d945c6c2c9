/*
 * Gson reads the JSON "data" array into a nullable list of CalendarBean.Section.Data entries.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.beans.CalendarBean

data class TargetCalendarBean (
    @SerializedName("data")
    var data: ArrayList<CalendarBean.Section. Data>?
)
