/*
 * Gson fills a nullable list of Carousel items from the "data" key of the response.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.Carousel

data class TargetEssentialBean (
    @SerializedName("data")
    var data: ArrayList<Carousel>?
)
