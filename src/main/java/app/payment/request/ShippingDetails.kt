package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * The shipping address of a transaction request, built from the payment's shipping details.
 * Every field may be null.
 */
data class ShippingDetails(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("street1")
    val street1: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("zip")
    val zip: String?
)
