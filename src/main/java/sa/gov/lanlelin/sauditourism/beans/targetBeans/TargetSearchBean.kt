/*
 * Gson maps the "data" key into a nullable list of SearchConfigBean.PillBlock.Pills values.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean

data class TargetSearchBean (
    @SerializedName("data")
    var data: ArrayList<SearchConfigBean.PillBlock.Pills>?
)
