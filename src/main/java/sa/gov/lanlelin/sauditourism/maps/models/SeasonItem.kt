package sa.gov.lanlelin.sauditourism.maps.models

import com.google.gson.annotations.SerializedName

/**
 * One season of the "seasons" array: its name, image, and the city and coordinates the map moves
 * to when it is tapped.
 */
data class SeasonItem(
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "image") var image: Image? = null,
    @SerializedName(value = "city") var city: City? = null,
    @SerializedName(value = "coordinates") var coordinates: CityCoordinates? = null,
)
