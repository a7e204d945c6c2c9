/*
 * Gson reads the "data" key into a nullable list of CityActivitiesBean.CityActivity entries.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean

data class TargetItineraryBean (
    @SerializedName("data")
    var data: ArrayList<CityActivitiesBean.CityActivity>?
)
