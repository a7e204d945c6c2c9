package sa.gov.lanlelin.sauditourism.maps.models

import com.google.gson.annotations.SerializedName

/**
 * The details of one point of interest, fetched by id for the POI bottom sheet.
 */
data class POIModelDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("coordinates")
    var coordinates: CityCoordinates? = null,
    @SerializedName("bannerImages")
    var bannerImages: ArrayList<String>? = null,
)
