/*
 * Describes a user record that Gson reads from and writes to JSON: a User holds a list of
 * favorites, a nested Profile and a trips list. Each property takes its JSON key from
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package sa.gov.lanlelin.sauditourism.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * profile is the only var, so a caller can swap in a new Profile while favorites and trips stay
 * fixed. trips is typed Any, so Gson fills it with its generic maps, lists, strings, numbers and
 * booleans.
 */
data class User(
        @SerializedName("favorites")
        val favorites: List<String>,
        @SerializedName("profile")
        var profile: Profile,
        @SerializedName("trips")
        val trips: List<Any>
) {
    @Keep
    data class Profile(
            @SerializedName("ageRange")
            val ageRange: String,
            @SerializedName("birthDate")
            val birthDate: String? = null,
            @SerializedName("countryCode")
            val countryCode: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("favoritesCount")
            val favoritesCount: String,
            @SerializedName("firstName")
            val firstName: String? = "",
            @SerializedName("picture")
            val picture: String? = null,
            @SerializedName("genderCode")
            val genderCode: String? = null,
            @SerializedName("halaYallaUserId")
            val halaYallaUserId: String?,
            @SerializedName("hasDiscoveredLoyaltyTooltips")
            val hasDiscoveredLoyaltyTooltips: Boolean,
            @SerializedName("interests")
            val interests: List<String>,
            @SerializedName("isMobileVerified")
            val isMobileVerified: Boolean,
            @SerializedName("lastName")
            val lastName: String? = "",
            @SerializedName("mobileNumber")
            val mobileNumber: String,
            @SerializedName("smartPassId")
            val smartPassId: String,
            @SerializedName("travelPartner")
            val travelPartner: String,
            @SerializedName("tripCount")
            val tripCount: String,
            @SerializedName("visaNumber")
            val visaNumber: String,
            @SerializedName("entertainerEnrolled")
            val entertainerEnrolled: Boolean? = null,
            @SerializedName("unlockedCities")
            val unlockedCities: ArrayList<String> = arrayListOf()
    )
}
