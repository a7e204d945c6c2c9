/*
 * Holds the area and hotel-chain filter options read from JSON; each option also carries a local
 * selection flag.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and
 * absent lists stay empty.
 */
data class HotelsFilterBean(
    @SerializedName("area")
    val area: ArrayList<Area> = ArrayList(),
    @SerializedName("hotelChain")
    val hotelChain: ArrayList<HotelChain> = ArrayList()
) {
    data class Area(
        @SerializedName("id")
        val id: String,
        @SerializedName("value")
        val value: String,
        var isSelected :Boolean = false
    ) {
        /**
         * Returns only value, so the text shown for an option leaves out its id and selection
         * flag.
         */
        override fun toString(): String {
            return  value
        }
    }

    data class HotelChain(
        @SerializedName("id")
        val id: String,
        @SerializedName("value")
        val value: String,
        var isSelected :Boolean = false
    ) {
        override fun toString(): String {
            return  value
        }
    }
}
