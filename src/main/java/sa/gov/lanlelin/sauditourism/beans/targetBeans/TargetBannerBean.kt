/*
 * Gson fills this list of Carousel items from the "data" key, leaving it null when the key is
 * absent.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.Carousel

data class TargetBannerBean (

    @SerializedName("data")
    var data: ArrayList<Carousel>?
)
