package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A region of the destinations list, with its cities and its detail entries. Gson leaves absent
 * keys null, so cities may be null despite its type.
 */
data class RegionItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("strapline")
    val strapline: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("mapIcon")
    val mapIcon: String?,
    @SerializedName("cities")
    val cities: ArrayList<CityItem>,
    @SerializedName("details")
    val details: ArrayList<Details>?
) {
    /**
     * One titled entry with a text and an image, shown in the region sheet.
     */
    data class Details(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?
    )
}
