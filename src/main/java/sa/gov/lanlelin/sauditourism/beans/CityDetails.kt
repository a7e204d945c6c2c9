package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A city's details page. Fragments pass it to each other as JSON, so every field must survive a
 * Gson round trip. Coordinates are kept as text.
 */
data class CityDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("details")
    val details: RegionItem.Details?,
    @SerializedName("recommendations")
    val recommendations: Recommendations?,
    @SerializedName("related")
    val related: EssentialsPageBean.Related?,
    @SerializedName("events")
    val events: MutableList<Event>?,
    @SerializedName("packages")
    val packages: List<String>?,
    @SerializedName("previewImage")
    val previewImage: String?,
    @SerializedName("mapBackgroundImage")
    val mapBackgroundImage: String? = null,
    @SerializedName("photoGallery")
    val photoGallery: List<String>? = null,
    @SerializedName("entertainerOffer")
    val entertainerOffer: EntertainerOffer? = null
) {
    /**
     * The Entertainer offer teaser shown on the city page.
     */
    data class EntertainerOffer(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?
    )
}
