/*
 * Gson maps the server's error flag, status, message and response payload into this envelope, and
 * response may be null.
 */
package sa.gov.lanlelin.sauditourism.networking.utils

import com.google.gson.annotations.SerializedName

data class CommonResponse<out T>(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("response")
    val response: T?
)
