/*
 * Gson-mapped pre-payment response with status, cart_id and Booking data; amount is the only field
 * without a default.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class PrePaymentBean(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("cart_id")
    var cart_id: String? = null,
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("data")
    var data: Booking? = null,
)
