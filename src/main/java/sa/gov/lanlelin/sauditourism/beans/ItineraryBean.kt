/*
 * Holds one itinerary entry's day, time and description from JSON; each field is nullable and
 * defaults to null.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class ItineraryBean(
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("description")
    var description: Description? = null
)
