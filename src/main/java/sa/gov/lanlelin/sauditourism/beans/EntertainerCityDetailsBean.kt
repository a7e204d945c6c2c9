/*
 * Parsed by Gson, and a missing "sections" key leaves the list null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The sections of an Entertainer city page, each placed by its order and chosen by its key.
 */
data class EntertainerCityDetailsBean(
    @SerializedName("sections")
    val sections: ArrayList<Section>?
) {
    /**
     * order is a primitive Int, so a section without an "order" key reads as 0.
     */
    data class Section(
        @SerializedName("sectionKey")
        val sectionKey: String?,
        @SerializedName("sectionTitle")
        val sectionTitle: String,
        @SerializedName("order")
        val order: Int
    )
}
