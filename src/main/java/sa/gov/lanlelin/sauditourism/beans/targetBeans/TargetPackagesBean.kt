/*
 * Gson parses the JSON "data" array into this nullable list of TopPackage items.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

data class TargetPackagesBean (
    @SerializedName("data")
    var data: ArrayList<TopPackage>?
)
