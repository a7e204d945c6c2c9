/*
 * Request body pairing an email with a booking_id, serialized under those JSON keys.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class BookingAddToWalletRequestBody(
        @SerializedName("email")
        val email: String,
        @SerializedName("booking_id")
        var booking_id: String
)
