/*
 * Holds card data for a payment request, with Gson mapping each property to the snake_case JSON
 * key in its annotation.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * Only cvv is non-null; the expiry fields, pan and masked card may be null.
 */
data class CardDetails(
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("expiry_month")
    val expiryMonth: Int?,
    @SerializedName("expiry_year")
    val expiryYear: Int?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("masked_card")
    val maskedCard: String?
)
