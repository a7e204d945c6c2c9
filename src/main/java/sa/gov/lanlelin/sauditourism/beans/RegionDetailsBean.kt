/*
 * details defaults to an empty list, but title has no default. Gson therefore skips the
 * constructor, and an absent "details" key still leaves the list null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A region as shown in its bottom sheet: a title, a text, an image and its detail entries.
 */
data class RegionDetailsBean(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("details")
    val details: List<Detail> = ArrayList()
) {
    /**
     * One entry of the region sheet, and every field may be absent.
     */
    data class Detail(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?
    )
}
