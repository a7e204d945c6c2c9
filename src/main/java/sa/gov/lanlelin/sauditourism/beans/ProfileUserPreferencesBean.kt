/*
 * Holds a user's chosen interests and travel partners as two lists, which Gson fills from the
 * interests and travelPartner JSON keys. Both lists start empty when nothing is supplied.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProfileUserPreferencesBean(
    @SerializedName("interests")
    var interests: ArrayList<Interests> = arrayListOf(),
    @SerializedName("travelPartner")
    var travelPartner: ArrayList<TravelPartner> = arrayListOf()
) {
    data class Interests(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("name")
        var name: String? = null,
        var isSelected: Boolean = false,
    )

    /**
     * Has the same shape as Interests, including the isSelected flag.
     */
    data class TravelPartner(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("name")
        var name: String? = null,
        var isSelected: Boolean = false
    )
}
