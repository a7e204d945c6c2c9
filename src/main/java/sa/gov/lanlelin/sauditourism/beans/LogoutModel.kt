/*
 * Holds a logout response: status, faultCode, faultString and a data payload, where the Any fields
 * take whatever generic map, list or primitive Gson builds.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class LogoutModel(
    @SerializedName("data")
    val `data`: Any,
    @SerializedName("status")
    val status: String,
    @SerializedName("faultString")
    val faultString: Any,
    @SerializedName("faultCode")
    val faultCode: Int
)
