/*
 * Gson maps the "data" key into a list of DiscoverDestination; the list stays null if the key is
 * missing.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination

data class TargetCitiesBean (
    @SerializedName("data")
    var data: ArrayList<DiscoverDestination>?
)
