/*
 * Carries a JSON reply with a status string and, optionally, one Booking under the data key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class BookingPaymentProcessBean(
        @SerializedName("status")
        val status: String,
        @SerializedName("data")
        var data: Booking? = null
)
