package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * The payer of a transaction request, built from the payment's billing details; ip is the
 * payer's address as the payment screen reports it. Every field may be null.
 */
data class CustomerDetails(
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
    val zip: String?,
    @SerializedName("ip")
    val ip: String?
)
