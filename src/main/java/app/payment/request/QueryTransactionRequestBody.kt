/*
 * Pairs a profile id with a transaction reference for a query.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * Both values are nullable.
 */
data class QueryTransactionRequestBody(
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("tran_ref")
    val transactionReference: String?
)
