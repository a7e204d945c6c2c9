/*
 * Models a trip-cities response: a status plus city IDs and TripCity entries.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TripCitiesBean (
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: Data? =Data()
) {
    /**
     * Both lists default to empty, so building Data directly never gives null lists.
     */
    data class Data(
        @SerializedName("cityIds")
        var cityIds: ArrayList<String>  = ArrayList(),
        @SerializedName("cities")
        var cities: ArrayList<TripCity> =ArrayList()
        )
}
