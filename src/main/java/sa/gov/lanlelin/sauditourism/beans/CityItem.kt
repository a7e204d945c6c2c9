package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A city inside a region of the destinations list. Regions keep their cities as JSON, so this is
 * also what Converters reads back. Coordinates are kept as text.
 */
data class CityItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("previewImage")
    val previewImage: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("bestFor")
    val bestFor: List<String>?,
    @SerializedName("promote")
    val promote: Boolean?,
    @SerializedName("details")
    val details: RegionItem.Details?,
    @SerializedName("recommendations")
    val recommendations: Recommendations?,
    @SerializedName("related")
    val related: EssentialsPageBean.Related?,
    @SerializedName("packages")
    val packages: List<String>?
)
