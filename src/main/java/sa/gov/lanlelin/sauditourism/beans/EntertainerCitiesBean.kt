/*
 * coordinates is the only geometry that comes from the JSON. The two polygon lists are mutable
 * vars that are replaced after parsing. They are independent, so filling one for one map library
 * leaves the other empty.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * A city where Entertainer offers apply. coordinates outline the city; polygon and hmsPolygon are
 * built from them on the device for the Google and Huawei map libraries and are not part of the
 * JSON (transient). Every parameter has a default, so Gson uses the no-arg constructor and absent
 * keys keep these defaults.
 */
data class EntertainerCitiesBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("destinationFeatureTags")
    val destinationFeatureTags: ArrayList<String>? = null,
    @SerializedName("coordinates")
    val coordinates: List<Coordinates> = ArrayList(),
    @Transient
    var polygon: MutableList<LatLng> = ArrayList(),
    @Transient
    var hmsPolygon: MutableList<com.huawei.hms.maps.model.LatLng> = ArrayList()
) {
    /**
     * Either value may be null, while both map libraries build LatLng from plain doubles, so each
     * point needs a null check before conversion.
     */
    data class Coordinates(
        @SerializedName("lat")
        val lat: Double?,
        @SerializedName("lng")
        val lng: Double?
    )
}
