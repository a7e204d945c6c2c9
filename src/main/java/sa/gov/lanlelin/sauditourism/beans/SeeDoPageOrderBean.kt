/*
 * Pairs the See and Do sections with the attraction types for Gson; both lists start empty and can
 * be replaced.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection

data class SeeDoPageOrderBean(
    @SerializedName("seeAndDo") var seeAndDo: ArrayList<SeeDoSection> = ArrayList(),
    @SerializedName("attractionTypes") var attractionTypes: ArrayList<AttractionTypes> = ArrayList()
)
