package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city that can be added to a trip. isSelected is local state for the city picker. Serializable,
 * because it travels inside CreateTripObject between the trip creation screens.
 */
data class TripCity(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("image")
    var image: Image?,
    var isSelected: Boolean = false
) : Serializable {

    /**
     * The s7 references are the scaled renditions; fileReference is the original.
     */
    data class Image(
        @SerializedName("fileReference")
        val fileReference: String?,
        @SerializedName("s7fileReference")
        val s7fileReference: String?,
        @SerializedName("s7mobileImageReference")
        val s7mobileImageReference: String?
    ) : Serializable
}
