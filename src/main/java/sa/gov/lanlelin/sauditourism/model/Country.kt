/*
 * Holds one country as Gson reads it: JSON "code" fills iso and "dial_code" fills phoneCode, all
 * defaulting to empty.
 */
package sa.gov.lanlelin.sauditourism.model

import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("nameAR")
        val nameAR: String? = "" ,
        @SerializedName("code")
        val iso: String? = "",
        @SerializedName("dial_code")
        val phoneCode: String? = ""
)
